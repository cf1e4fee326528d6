/*
 * Binds the item_chat_preview_image layout, a FrameLayout root holding a preview image and a
 * delete image. The inflate overloads feed the inflated root to bind, which builds the instance
 * only when both images are found.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatPreviewImageBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView deleteImage;

    public final ImageView previewImage;

    private ItemChatPreviewImageBinding(FrameLayout rootView, ImageView deleteImage,
            ImageView previewImage) {
        this.rootView = rootView;
        this.deleteImage = deleteImage;
        this.previewImage = previewImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemChatPreviewImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps root as the layout root even when parent is given;
     * the later addView does any attaching.
     */
    public static ItemChatPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_preview_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * deleteImage is checked first, so a layout missing both images reports deleteImage's id.
     */
    public static ItemChatPreviewImageBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.deleteImage;
            ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.previewImage;
            ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            // Both views are non-null here; the cast requires a FrameLayout root or throws
            // ClassCastException.
            return new ItemChatPreviewImageBinding((FrameLayout) rootView, deleteImage,
                    previewImage);
        }
        // Resolves id, which still holds the id of the failed lookup, into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
