/*
 * Binds the item_error_suggestion layout, a ConstraintLayout holding an icon, a title, a
 * description and a contact-support button. inflate produces the root and passes it to bind. bind
 * finds the four children by id and builds the binding only when all are present; otherwise it
 * throws with the name of the first missing id.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

public final class ItemErrorSuggestionBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a ConstraintLayout, so callers needing that type can use
     * it without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SecondaryTextButton contactSupportButton;

    @NonNull
    public final Text descriptionText;

    @NonNull
    public final RoundedImageView iconImage;

    @NonNull
    public final Text titleText;

    /**
     * Only bind calls this, after confirming each child exists, so every public field is set to a
     * found view.
     */
    private ItemErrorSuggestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull SecondaryTextButton contactSupportButton, @NonNull Text descriptionText,
            @NonNull RoundedImageView iconImage, @NonNull Text titleText) {
        this.rootView = rootView;
        this.contactSupportButton = contactSupportButton;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemErrorSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemErrorSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps that parent's layout params on the root
        // and ensures the returned view is the item root that bind expects.
        View root = inflater.inflate(R.layout.item_error_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemErrorSuggestionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order contactSupportButton, descriptionText, iconImage, titleText. A
        // break on any of them leaves id at that view's id and jumps past the return to the error
        // path.
        missingId: {
            id = R.id.contactSupportButton;
            SecondaryTextButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
            if (contactSupportButton == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            Text descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            RoundedImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            Text titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here, after all four lookups passed.
            return new ItemErrorSuggestionBinding((ConstraintLayout) rootView,
                    contactSupportButton, descriptionText, iconImage, titleText);
        }
        // Converts the saved id to its package:type/entry resource name so the exception text
        // identifies the missing view rather than an opaque number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
