/*
 * Gives typed access to a request_item card: an action icon, title and description texts, and a
 * divider. The inflate overloads produce a root view and hand it to bind. bind checks each child
 * in order and stops at the first missing one with an error naming that ID. Only fully resolved
 * bindings are returned.
 */
package com.zenlera.smarthome.feature.managementcompany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code request_item.xml}.
 */
public final class RequestItemBinding implements ViewBinding {
    /**
     * The same object as the public container field, since bind stores the root cast to CardView
     * in both.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView actionIcon;

    /**
     * Not a child view: bind fills it with the root itself, so it needs no ID lookup and can never
     * be the missing view.
     */
    @NonNull
    public final CardView container;

    @NonNull
    public final Text descriptionText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Text titleText;

    private RequestItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView actionIcon,
                               @NonNull CardView container, @NonNull Text descriptionText,
                               @NonNull View dividerView, @NonNull Text titleText) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.container = container;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequestItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root is built with parent-based layout params; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.request_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequestItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionIcon;
            AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.actionIcon);
            if (actionIcon == null) {
                break missingId;
            }

            // The id variable is left unchanged here because no lookup can fail; the next failure
            // reports descriptionText or a later ID.
            CardView container = (CardView) rootView;

            id = R.id.descriptionText;
            Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, R.id.descriptionText);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, R.id.dividerView);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.titleText;
            // The cast assumes the titleText ID refers to a Text; a different widget type throws
            // ClassCastException rather than the missing-view error.
            Text titleText = (Text) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            return new RequestItemBinding((CardView) rootView, actionIcon, container, descriptionText,
                    dividerView, titleText);
        }
        // Reached only after a break, at which point id holds the ID of the absent view;
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
