/*
 * Gives typed access to the views of the item_chat_file_sent layout, the outgoing counterpart of
 * the received-file item, which carries status images instead of avatar, name and actions views.
 * The inflate overloads inflate the layout and pass the tree to bind. bind checks each required
 * view by id and builds the instance only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFileSentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView failImage;

    public final ImageView fileImage;

    public final ConstraintLayout messageContainer;

    public final Text messageText;

    public final ImageView sendingStatusImage;

    public final Text timeText;

    private ItemChatFileSentBinding(ConstraintLayout rootView, ImageView failImage,
            ImageView fileImage, ConstraintLayout messageContainer, Text messageText,
            ImageView sendingStatusImage, Text timeText) {
        this.rootView = rootView;
        this.failImage = failImage;
        this.fileImage = fileImage;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.sendingStatusImage = sendingStatusImage;
        this.timeText = timeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root comes back detached and without
     * parent-derived layout params.
     */
    public static ItemChatFileSentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false, parent only shapes the layout params and may be null; when it
     * is true, parent must be non-null.
     */
    public static ItemChatFileSentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_file_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if sendingStatusImage is absent, the four earlier lookups pass and id holds
     * sendingStatusImage's id when the break happens. timeText is never searched, and the message
     * names sendingStatusImage.
     */
    public static ItemChatFileSentBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.failImage;
            ImageView failImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (failImage == null) {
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

            id = R.id.sendingStatusImage;
            ImageView sendingStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sendingStatusImage == null) {
                break missingId;
            }

            id = R.id.timeText;
            Text timeText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only when all six views were found; the cast needs the layout's root to be a
            // ConstraintLayout.
            return new ItemChatFileSentBinding((ConstraintLayout) rootView, failImage, fileImage,
                    messageContainer, messageText, sendingStatusImage, timeText);
        }
        // id still holds the last id tried, which is the missing one, because every break follows
        // its own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
