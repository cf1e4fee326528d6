/*
 * View binding for the capability settings cell: a ConstraintLayout root with a label text, a
 * right icon, a rounded image, a Flow helper and a title. bind resolves the five children by id in
 * that order and builds the binding only if all are present. Otherwise it throws with the name of
 * the first missing id. inflate creates the layout and always completes through bind.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CapabilitySettingsCellBinding implements ViewBinding {
    public final Text labelText;
    public final AppCompatImageView rightIconImage;
    /**
     * Holds the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final RoundedImageView roundedImage;
    /**
     * A ConstraintLayout Flow helper, looked up and required like the other children.
     */
    public final Flow textFlow;
    public final Text titleText;

    private CapabilitySettingsCellBinding(ConstraintLayout constraintLayout, Text text, AppCompatImageView appCompatImageView, RoundedImageView roundedImageView, Flow flow, Text text2) {
        this.rootView = constraintLayout;
        this.labelText = text;
        this.rightIconImage = appCompatImageView;
        this.roundedImage = roundedImageView;
        this.textFlow = flow;
        this.titleText = text2;
    }

    public static CapabilitySettingsCellBinding bind(View view) {
        // i is reassigned before each lookup; if labelText, rightIconImage and roundedImage
        // resolve but textFlow does not, the message names R.id.textFlow.
        int i = R.id.labelText;
        Text text = (Text) ViewBindings.findChildViewById(view, R.id.labelText);
        if (text != null) {
            i = R.id.rightIconImage;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.rightIconImage);
            if (appCompatImageView != null) {
                i = R.id.roundedImage;
                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.roundedImage);
                if (roundedImageView != null) {
                    i = R.id.textFlow;
                    Flow flow = (Flow) ViewBindings.findChildViewById(view, R.id.textFlow);
                    if (flow != null) {
                        i = R.id.titleText;
                        Text text2 = (Text) ViewBindings.findChildViewById(view, R.id.titleText);
                        if (text2 != null) {
                            // labelText and titleText are both Text, so only their position in
                            // this call keeps them apart.
                            return new CapabilitySettingsCellBinding((ConstraintLayout) view, text, appCompatImageView, roundedImageView, flow, text2);
                        }
                    }
                }
            }
        }
        // This line is reached only after a null lookup; getResourceName turns i into the readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CapabilitySettingsCellBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false mean no attaching and no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static CapabilitySettingsCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false. The view joins viewGroup only through the explicit addView call
        // when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.capability_settings_cell, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, or addView throws NullPointerException.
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
