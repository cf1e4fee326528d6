/*
 * Exposes the avatar, sender name and image container of the item_chat_image_received layout.
 * inflate inflates that layout and passes its root to bind, which requires each of the three views
 * and throws a NullPointerException naming the first missing one.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatImageReceivedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView avatarImage;

    /**
     * A FrameLayout here, while the sent-image binding exposes its imagesContainer as a
     * LinearLayout, so the two containers have different types.
     */
    public final FrameLayout imagesContainer;

    public final Text nameText;

    private ItemChatImageReceivedBinding(ConstraintLayout rootView, ImageView avatarImage,
            FrameLayout imagesContainer, Text nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.imagesContainer = imagesContainer;
        this.nameText = nameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChatImageReceivedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the layout root, not parent, is what gets bound; with
     * attachToParent true, parent must be non-null.
     */
    public static ItemChatImageReceivedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_image_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks avatarImage, then imagesContainer, then nameText; if imagesContainer is absent, the
     * break comes after one successful lookup and nameText is never checked.
     */
    public static ItemChatImageReceivedBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.avatarImage;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.imagesContainer;
            FrameLayout imagesContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imagesContainer == null) {
                break missingId;
            }

            id = R.id.nameText;
            Text nameText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemChatImageReceivedBinding((ConstraintLayout) rootView, avatarImage,
                    imagesContainer, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
