/*
 * Binds the item_chat_load_new_messages layout, a FrameLayout root holding one progress indicator.
 * inflate passes the inflated root to bind, which requires that indicator and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenlera.designsystem.progress.monochrome.CircularProgress;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatLoadNewMessagesBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The monochrome CircularProgress; the sent-text binding uses a different class with the same
     * simple name from the colored package.
     */
    public final CircularProgress loadingProgress;

    private ItemChatLoadNewMessagesBinding(FrameLayout rootView, CircularProgress loadingProgress) {
        this.rootView = rootView;
        this.loadingProgress = loadingProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemChatLoadNewMessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the returned root is the FrameLayout itself, then attaches it only on
     * request.
     */
    public static ItemChatLoadNewMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_load_new_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatLoadNewMessagesBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.loadingProgress;
            CircularProgress loadingProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            // The root must be a FrameLayout here, not the ConstraintLayout that the message items
            // use.
            return new ItemChatLoadNewMessagesBinding((FrameLayout) rootView, loadingProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
