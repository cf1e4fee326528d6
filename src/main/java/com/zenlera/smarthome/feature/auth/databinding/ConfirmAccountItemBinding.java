/*
 * View binding for an account confirmation card: a CardView root with an icon card, a right-side
 * image and title and subtitle texts. bind resolves the four children by id and stops at the first
 * absent one. inflate builds the layout and calls bind.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ConfirmAccountItemBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView iconCard;

    @NonNull
    public final AppCompatImageView rightIconImage;

    @NonNull
    public final Text subtitle;

    @NonNull
    public final Text title;

    private ConfirmAccountItemBinding(@NonNull CardView rootView, @NonNull CardView iconCard, @NonNull AppCompatImageView rightIconImage, @NonNull Text subtitle, @NonNull Text title) {
        this.rootView = rootView;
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
    public static ConfirmAccountItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the message after the block can name the view that was
        // not found.
        int id;
        missingId:
        {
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

            // Checked last, so it is named in the error only when the three earlier children were
            // all present.
            Text title = (Text) ViewBindings.findChildViewById(rootView, id = R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a CardView throws
            // ClassCastException.
            return new ConfirmAccountItemBinding((CardView) rootView, iconCard, rightIconImage, subtitle, title);
        }
        // For example, a missing subtitle leaves id at R.id.subtitle, and the message appends that
        // view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConfirmAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor sized by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmAccountItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.confirm_account_item, parent, false);


        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
