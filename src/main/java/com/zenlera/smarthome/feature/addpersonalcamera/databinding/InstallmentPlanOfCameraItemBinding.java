/*
 * Binds the installment_plan_of_camera_item layout, whose root CardView also serves as the
 * container field, and exposes its price text, select button and title text. inflate creates the
 * root and delegates to bind. bind checks three children in order and throws with the resource
 * name of the first one missing.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

public final class InstallmentPlanOfCameraItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as the root, because bind casts rootView itself instead of looking up a child,
     * so container and getRoot() refer to one view.
     */
    @NonNull
    public final CardView container;

    @NonNull
    public final Text priceText;

    @NonNull
    public final PrimaryTextButton selectButton;

    @NonNull
    public final Text titleText;

    private InstallmentPlanOfCameraItemBinding(@NonNull CardView rootView,
            @NonNull CardView container, @NonNull Text priceText,
            @NonNull PrimaryTextButton selectButton, @NonNull Text titleText) {
        this.rootView = rootView;
        this.container = container;
        this.priceText = priceText;
        this.selectButton = selectButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static InstallmentPlanOfCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstallmentPlanOfCameraItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params while attachToRoot false keeps the returned view the
        // item's own root, which bind needs in order to cast it to CardView.
        View root = inflater.inflate(R.layout.installment_plan_of_camera_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InstallmentPlanOfCameraItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup happens here, so container can never be the reported missing view; a root
            // that is not a CardView fails this cast with a ClassCastException before any child is
            // checked.
            CardView container = (CardView) rootView;

            id = R.id.priceText;
            Text priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.selectButton;
            PrimaryTextButton selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            Text titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new InstallmentPlanOfCameraItemBinding((CardView) rootView, container, priceText, selectButton, titleText);
        }
        // Reached only through a break, when id holds whichever of priceText, selectButton or
        // titleText findChildViewById failed to return first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
