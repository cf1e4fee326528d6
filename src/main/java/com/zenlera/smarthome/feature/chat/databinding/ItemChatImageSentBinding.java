/*
 * Binds the two views of the item_chat_image_sent layout, a failure indicator and an image
 * container, with no text views. inflate passes the inflated root to bind, which builds the
 * instance only if both ids resolve.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatImageSentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Declared as AppCompatImageView, unlike the plain ImageView failImage of the other sent
     * bindings, so the layout must hold that class or a subclass for the cast in bind to pass.
     */
    public final AppCompatImageView failImage;

    /**
     * A LinearLayout here, whereas the received-image binding uses a FrameLayout.
     */
    public final LinearLayout imagesContainer;

    private ItemChatImageSentBinding(ConstraintLayout rootView, AppCompatImageView failImage,
            LinearLayout imagesContainer) {
        this.rootView = rootView;
        this.failImage = failImage;
        this.imagesContainer = imagesContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChatImageSentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws.
     */
    public static ItemChatImageSentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_image_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If failImage is missing, imagesContainer is never looked up and the message names failImage.
     */
    public static ItemChatImageSentBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.failImage;
            AppCompatImageView failImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (failImage == null) {
                break missingId;
            }

            id = R.id.imagesContainer;
            LinearLayout imagesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imagesContainer == null) {
                break missingId;
            }

            return new ItemChatImageSentBinding((ConstraintLayout) rootView, failImage,
                    imagesContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
