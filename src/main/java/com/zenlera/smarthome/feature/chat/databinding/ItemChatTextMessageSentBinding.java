/*
 * Gives typed access to the views of the item_chat_text_message_sent layout: message and quote
 * text, file and status images, and a progress indicator. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up every required child in a fixed order and creates the
 * immutable instance only when none is missing. A missing child ends the scan and throws a
 * NullPointerException naming its id.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatTextMessageSentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The colored CircularProgress, a different class from the monochrome one bound in the
     * load-new-messages item despite the shared simple name.
     */
    public final CircularProgress circularProgress;

    public final ImageView failImage;

    public final ImageView fileImage;

    public final ConstraintLayout messageContainer;

    public final Text messageText;

    /**
     * Plain View, so its lookup in bind needs no cast.
     */
    public final View quoteDivider;

    public final Text quoteText;

    public final ImageView sendingStatusImage;

    public final Text timeText;

    private ItemChatTextMessageSentBinding(ConstraintLayout rootView,
            CircularProgress circularProgress, ImageView failImage, ImageView fileImage,
            ConstraintLayout messageContainer, Text messageText, View quoteDivider, Text quoteText,
            ImageView sendingStatusImage, Text timeText) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.failImage = failImage;
        this.fileImage = fileImage;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.quoteDivider = quoteDivider;
        this.quoteText = quoteText;
        this.sendingStatusImage = sendingStatusImage;
        this.timeText = timeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false); the returned root is detached and its XML layout
     * params are dropped.
     */
    public static ItemChatTextMessageSentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; a true flag with a null parent fails
     * at addView.
     */
    public static ItemChatTextMessageSentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_text_message_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * circularProgress is checked first and timeText last. If both failImage and timeText are
     * missing, the scan stops at failImage and the message names it.
     */
    public static ItemChatTextMessageSentBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.circularProgress;
            CircularProgress circularProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }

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

            id = R.id.quoteDivider;
            View quoteDivider = ViewBindings.findChildViewById(rootView, id);
            if (quoteDivider == null) {
                break missingId;
            }

            id = R.id.quoteText;
            Text quoteText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (quoteText == null) {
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

            // Reached only when all nine lookups succeeded; the root itself must be a
            // ConstraintLayout for this cast.
            return new ItemChatTextMessageSentBinding((ConstraintLayout) rootView,
                    circularProgress, failImage, fileImage, messageContainer, messageText,
                    quoteDivider, quoteText, sendingStatusImage, timeText);
        }
        // id still holds the last id assigned before the break, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
