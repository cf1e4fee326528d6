/*
 * View binding for an address choice card: a CardView root holding a circular progress indicator,
 * an icon card, a right-side image and title and subtitle texts. bind finds the five children by
 * id and fails on the first absent one. inflate builds the layout and then calls bind.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ChooseAddressItemBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final CircularProgress circularProgress;

    /**
     * A nested CardView found by id, separate from the CardView root.
     */
    @NonNull
    public final CardView iconCard;

    @NonNull
    public final AppCompatImageView rightIconImage;

    @NonNull
    public final Text subtitle;

    @NonNull
    public final Text title;

    private ChooseAddressItemBinding(@NonNull CardView rootView, @NonNull CircularProgress circularProgress, @NonNull CardView iconCard, @NonNull AppCompatImageView rightIconImage, @NonNull Text subtitle, @NonNull Text title) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.iconCard = iconCard;
        this.rightIconImage = rightIconImage;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseAddressItemBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the failure message names the first missing
        // child.
        int id;
        missingId:
        {
            // Lookups run in declaration order. For example, if both rightIconImage and title are
            // absent, the error names rightIconImage.
            CircularProgress circularProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, id = R.id.circularProgress);
            if (circularProgress == null) {
                break missingId;
            }

            CardView iconCard = (CardView) ViewBindings.findChildViewById(rootView, id = R.id.iconCard);
            if (iconCard == null) {
                break missingId;
            }

            AppCompatImageView rightIconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.rightIconImage);
            if (rightIconImage == null) {
                break missingId;
            }

            Text subtitle = (Text) ViewBindings.findChildViewById(rootView, id = R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }

            Text title = (Text) ViewBindings.findChildViewById(rootView, id = R.id.title);
            if (title == null) {
                break missingId;
            }

            // All five children were found; only the root cast remains, and it throws
            // ClassCastException if the root is not a CardView.
            return new ChooseAddressItemBinding((CardView) rootView, circularProgress, iconCard, rightIconImage,
                    subtitle, title);
        }
        // Reached only through a break, so id is always assigned here even though it has no
        // initial value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChooseAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseAddressItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so layout params come from the parent; the flag below decides
        // whether the view is added.
        View root = inflater.inflate(R.layout.choose_address_item, parent, false);


        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
