/*
 * Gives typed access to an item_address card: an inner ConstraintLayout with a Flow helper, an
 * owner label, a selection radio button, a start icon and two texts. Both inflate overloads pass a
 * freshly inflated root to bind. bind resolves every child before the private constructor runs. If
 * any child is absent it throws with that child's resource name, so every field is set on a
 * returned instance.
 */
package com.zenlera.smarthome.feature.myaddress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.radio.RadioButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.label.KeyLabel;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code item_address.xml}.
 */
public final class ItemAddressBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a CardView; containerCardView holds this same object.
     */
    @NonNull
    private final CardView rootView;

    /**
     * A ConstraintLayout found by ID inside the card, unlike containerCardView, which is the card
     * root itself.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView containerCardView;

    /**
     * Flow is a ConstraintLayout virtual layout helper that is still a View, so bind treats it
     * like any other required child.
     */
    @NonNull
    public final Flow flowView;

    @NonNull
    public final KeyLabel ownerView;

    @NonNull
    public final RadioButton selectedRadio;

    @NonNull
    public final AppCompatImageView startIconImage;

    @NonNull
    public final Text subtitleText;

    @NonNull
    public final Text titleText;

    private ItemAddressBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
                               @NonNull CardView containerCardView, @NonNull Flow flowView,
                               @NonNull KeyLabel ownerView, @NonNull RadioButton selectedRadio,
                               @NonNull AppCompatImageView startIconImage,
                               @NonNull Text subtitleText, @NonNull Text titleText) {
        this.rootView = rootView;
        this.container = container;
        this.containerCardView = containerCardView;
        this.flowView = flowView;
        this.ownerView = ownerView;
        this.selectedRadio = selectedRadio;
        this.startIconImage = startIconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with no attach, giving a root that is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens through addView,
        // and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, so a break reports the first absent child in lookup
        // order.
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            // The root itself is reused, so no lookup or null check is needed and id keeps the
            // value R.id.container until the next step.
            CardView containerCardView = (CardView) rootView;

            id = R.id.flowView;
            Flow flowView = (Flow) ViewBindings.findChildViewById(rootView, R.id.flowView);
            if (flowView == null) {
                break missingId;
            }

            id = R.id.ownerView;
            KeyLabel ownerView = (KeyLabel) ViewBindings.findChildViewById(rootView, R.id.ownerView);
            if (ownerView == null) {
                break missingId;
            }

            id = R.id.selectedRadio;
            // RadioButton here is the design system class imported above, so the ID must map to
            // that class or the cast throws.
            RadioButton selectedRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.selectedRadio);
            if (selectedRadio == null) {
                break missingId;
            }

            id = R.id.startIconImage;
            AppCompatImageView startIconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.startIconImage);
            if (startIconImage == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            Text subtitleText = (Text) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            Text titleText = (Text) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            // Root and containerCardView both receive the same object; this cast and the earlier
            // one both require the root to be a CardView.
            return new ItemAddressBinding((CardView) rootView, container, containerCardView, flowView,
                    ownerView, selectedRadio, startIconImage, subtitleText, titleText);
        }
        // Runs only after a break, with id naming the absent child; the missingId string and the
        // block label coexist because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
