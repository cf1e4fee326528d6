/*
 * Binds the item_user_block_is_coming_banner layout to typed fields, so callers reach its two
 * texts, two icons, payment button and step progress bar without their own lookups. inflate builds
 * the view tree and hands it to bind. bind can also be called alone on a tree inflated elsewhere.
 * It finds each child by ID in a fixed order and constructs the binding only when all seven
 * required views are present. Every field is final and set once, so an instance stays tied to the
 * one tree it was built from.
 */
package com.zenlera.smarthome.feature.myhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.stepprogressbar.StepProgressBar;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserBlockIsComingBannerBinding implements ViewBinding {
    public final Text blockDescriptionText;
    public final Text dayLeftToBlockText;
    public final AppCompatImageView iconIntercomImage;
    public final AppCompatImageView iconPersonalCameraImage;
    public final PrimaryTextButton paymentButton;
    /**
     * Set from the view bind received as root, and returned by getRoot; bind casts that root to
     * ConstraintLayout before it gets here.
     */
    public final ConstraintLayout rootLayout;
    public final StepProgressBar stepProgressBar;

    /**
     * Stores the views it is given without checking them, so a caller other than bind must pass
     * views that were already found.
     */
    public ItemUserBlockIsComingBannerBinding(ConstraintLayout rootView, Text blockDescriptionText, Text dayLeftToBlockText, AppCompatImageView iconIntercomImage, AppCompatImageView iconPersonalCameraImage, PrimaryTextButton paymentButton, StepProgressBar stepProgressBar) {
        this.rootLayout = rootView;
        this.blockDescriptionText = blockDescriptionText;
        this.dayLeftToBlockText = dayLeftToBlockText;
        this.iconIntercomImage = iconIntercomImage;
        this.iconPersonalCameraImage = iconPersonalCameraImage;
        this.paymentButton = paymentButton;
        this.stepProgressBar = stepProgressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params, and the
     * view is never attached.
     */
    public static ItemUserBlockIsComingBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup so that its layout params are applied, but never lets the
     * inflater attach the view. When attachToParent is true the view is added here, so viewGroup must then be
     * non-null.
     */
    public static ItemUserBlockIsComingBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_user_block_is_coming_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemUserBlockIsComingBannerBinding bind(View view) {
        // id is set before each lookup, so the exception below names the first missing view in this
        // check order.
        int id = R.id.blockDescriptionText;
        // Each cast assumes the layout declares that class under this ID; a view of another class
        // fails with ClassCastException, not the missing-view exception below.
        Text text = (Text) ViewBindings.findChildViewById(view, R.id.blockDescriptionText);
        if (text != null) {
            id = R.id.dayLeftToBlockText;
            Text text2 = (Text) ViewBindings.findChildViewById(view, R.id.dayLeftToBlockText);
            if (text2 != null) {
                id = R.id.iconIntercomImage;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconIntercomImage);
                if (appCompatImageView != null) {
                    id = R.id.iconPersonalCameraImage;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconPersonalCameraImage);
                    if (appCompatImageView2 != null) {
                        id = R.id.paymentButton;
                        PrimaryTextButton primaryTextButton = (PrimaryTextButton) ViewBindings.findChildViewById(view, R.id.paymentButton);
                        if (primaryTextButton != null) {
                            id = R.id.stepProgressBar;
                            StepProgressBar stepProgressBar = (StepProgressBar) ViewBindings.findChildViewById(view, R.id.stepProgressBar);
                            if (stepProgressBar != null) {
                                id = R.id.titleText;
                                // titleText must exist for bind to succeed, but it is only
                                // null-checked and never passed to the constructor, so no field
                                // exposes it.
                                if (((Text) ViewBindings.findChildViewById(view, R.id.titleText)) != null) {
                                    // Casting the root means bind accepts only a tree whose root
                                    // is a ConstraintLayout, even when every child was found.
                                    return new ItemUserBlockIsComingBannerBinding((ConstraintLayout) view, text, text2, appCompatImageView, appCompatImageView2, primaryTextButton, stepProgressBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of whichever nested check failed; for example, if stepProgressBar
        // is absent, id last held R.id.stepProgressBar, and getResourceName turns it into the full
        // package:type/name string in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
