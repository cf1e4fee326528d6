/*
 * Gives typed, non-null access to the views of the item_chat_file_received layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and calls the private constructor only when all of them are present. A tree inflated elsewhere
 * can go straight to bind. getRoot hands back the root ConstraintLayout that the ViewBinding
 * interface asks for.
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
 * Every field is final and set once by the private constructor, which only bind reaches, so a
 * built instance never holds a null view.
 */
public final class ItemChatFileReceivedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout actionsContainer;

    public final ImageView avatarImage;

    public final ImageView fileImage;

    public final ConstraintLayout messageContainer;

    public final Text messageText;

    public final Text nameText;

    public final Text timeText;

    private ItemChatFileReceivedBinding(ConstraintLayout rootView, LinearLayout actionsContainer,
            ImageView avatarImage, ImageView fileImage, ConstraintLayout messageContainer,
            Text messageText, Text nameText, Text timeText) {
        this.rootView = rootView;
        this.actionsContainer = actionsContainer;
        this.avatarImage = avatarImage;
        this.fileImage = fileImage;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout params in the root's XML are dropped and the
     * caller must add the returned root to a container itself.
     */
    public static ItemChatFileReceivedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatFileReceivedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root rather than
        // parent. parent still supplies the layout params, and a true attachToParent with a null
        // parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_chat_file_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first miss, so only one absent view is ever
     * reported: a layout lacking both nameText and timeText fails naming nameText. rootView must
     * itself be a ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    public static ItemChatFileReceivedBinding bind(View rootView) {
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

            id = R.id.timeText;
            Text timeText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new ItemChatFileReceivedBinding((ConstraintLayout) rootView, actionsContainer,
                    avatarImage, fileImage, messageContainer, messageText, nameText, timeText);
        }
        // Resolves the id to its full name, such as com.zenlera.smarthome:id/timeText, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
