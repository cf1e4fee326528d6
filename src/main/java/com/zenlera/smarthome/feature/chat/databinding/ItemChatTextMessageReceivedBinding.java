/*
 * Gives typed access to the views of the item_chat_text_message_received layout, which extends the
 * received-file item with a quote text and its divider. Either inflate overload inflates the
 * layout and passes the tree to bind. bind resolves each required child by id in a fixed order and
 * builds the immutable instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All ten fields, root included, are final and assigned once in the private constructor, so
 * instances are immutable and come only from bind.
 */
public final class ItemChatTextMessageReceivedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout actionsContainer;

    public final ImageView avatarImage;

    public final ImageView fileImage;

    public final ConstraintLayout messageContainer;

    public final Text messageText;

    public final Text nameText;

    /**
     * Typed as plain View, so bind stores it without a cast and the layout may use any view class
     * for the divider.
     */
    public final View quoteDivider;

    public final Text quoteText;

    public final Text timeText;

    private ItemChatTextMessageReceivedBinding(ConstraintLayout rootView,
            LinearLayout actionsContainer, ImageView avatarImage, ImageView fileImage,
            ConstraintLayout messageContainer, Text messageText, Text nameText, View quoteDivider,
            Text quoteText, Text timeText) {
        this.rootView = rootView;
        this.actionsContainer = actionsContainer;
        this.avatarImage = avatarImage;
        this.fileImage = fileImage;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.nameText = nameText;
        this.quoteDivider = quoteDivider;
        this.quoteText = quoteText;
        this.timeText = timeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root's XML layout params are dropped and the caller must attach
     * the returned root.
     */
    public static ItemChatTextMessageReceivedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatTextMessageReceivedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root. Attaching, when asked,
        // happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_text_message_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a layout lacking quoteText passes the first seven lookups and breaks with id set to
     * quoteText's id. timeText is skipped, and the exception names quoteText.
     */
    public static ItemChatTextMessageReceivedBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.actionsContainer;
            LinearLayout actionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionsContainer == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.fileImage;
            ImageView fileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fileImage == null) {
                break missingId;
            }

            id = R.id.messageContainer;
            ConstraintLayout messageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.messageText;
            Text messageText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.nameText;
            Text nameText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.quoteDivider;
            // No cast here, since the field's type is View.
            View quoteDivider = ViewBindings.findChildViewById(rootView, id);
            if (quoteDivider == null) {
                break missingId;
            }

            id = R.id.quoteText;
            Text quoteText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (quoteText == null) {
                break missingId;
            }

            id = R.id.timeText;
            Text timeText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // All nine children are non-null here; rootView must be a ConstraintLayout, or the
            // cast throws ClassCastException.
            return new ItemChatTextMessageReceivedBinding((ConstraintLayout) rootView,
                    actionsContainer, avatarImage, fileImage, messageContainer, messageText,
                    nameText, quoteDivider, quoteText, timeText);
        }
        // Turns the numeric id into its resource name, e.g. com.zenlera.smarthome:id/quoteText,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
