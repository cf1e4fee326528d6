/*
 * View binding for the balance settings cell layout, which either inflates the layout or wraps an
 * existing view. It looks up the guideline, the icon image and two text views by id and exposes
 * them as fields. inflate always delegates to bind, so both paths fail the same way when a
 * required child is absent.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BalanceSettingsCellBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final Guideline guideline;
    public final RoundedImageView iconImage;
    public final Text textText;
    public final Text titleText;

    private BalanceSettingsCellBinding(ConstraintLayout constraintLayout, Guideline guideline, RoundedImageView roundedImageView, Text text, Text text2) {
        this.rootView = constraintLayout;
        this.guideline = guideline;
        this.iconImage = roundedImageView;
        this.textText = text;
        this.titleText = text2;
    }

    public static BalanceSettingsCellBinding bind(View view) {
        // i tracks the id currently being looked up, so the exception names the first missing
        // child; for example, if the guideline and icon are found but textText is not, i holds
        // R.id.textText when the throw runs.
        int i = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
            i = R.id.iconImage;
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
            if (roundedImageView != null) {
                i = R.id.textText;
                Text text = (Text) ViewBindings.findChildViewById(view, R.id.textText);
                if (text != null) {
                    i = R.id.titleText;
                    Text text2 = (Text) ViewBindings.findChildViewById(view, R.id.titleText);
                    if (text2 != null) {
                        // The root is cast to ConstraintLayout, so bind expects the root of this
                        // layout, not an arbitrary view.
                        return new BalanceSettingsCellBinding((ConstraintLayout) view, guideline, roundedImageView, text, text2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BalanceSettingsCellBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the view gets no parent layout params and is never attached.
        return inflate(layoutInflater, null, false);
    }

    public static BalanceSettingsCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the parent can supply layout params. The view is attached
        // below, and only when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.balance_settings_cell, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
