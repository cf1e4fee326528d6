/*
 * Binds the item_chat_waiting_agent layout, whose only required child is a message text. The
 * inflate overloads pass the inflated root to bind, which returns the instance when that text is
 * found and otherwise throws a NullPointerException naming its id.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatWaitingAgentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Text messageText;

    private ItemChatWaitingAgentBinding(ConstraintLayout rootView, Text messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChatWaitingAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the bound root is the layout's own ConstraintLayout; attachToParent
     * true needs a non-null parent.
     */
    public static ItemChatWaitingAgentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_waiting_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the only id this can report as missing is messageText's.
     */
    public static ItemChatWaitingAgentBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.messageText;
            Text messageText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemChatWaitingAgentBinding((ConstraintLayout) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
