/*
 * Gives typed access to the hard-block banner layout: block title and description texts, a rounded
 * block image, intercom and personal camera icons, and the payment button. Instances come from
 * inflate, which inflates item_user_hard_block_banner and passes it to bind, or from bind alone on
 * an existing tree. bind walks seven required IDs in order and returns an instance only when each
 * one is found. Otherwise it throws an exception naming the first one missing.
 */
package com.zenlera.smarthome.feature.myhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserHardBlockBannerBinding implements ViewBinding {
    public final Text blockDescriptionText;
    public final Text blockTitleText;
    public final RoundedImageView iconBlockImage;
    public final AppCompatImageView iconIntercomImage;
    public final AppCompatImageView iconPersonalCameraImage;
    public final PrimaryTextButton paymentButton;
    /**
     * Holds the root passed to the constructor, and is the value getRoot returns.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the field order, and bind passes views in exactly this
     * order, so adding a view means changing both this signature and the call in bind.
     */
    public ItemUserHardBlockBannerBinding(ConstraintLayout rootView, Text blockDescriptionText, Text blockTitleText, RoundedImageView iconBlockImage, AppCompatImageView iconIntercomImage, AppCompatImageView iconPersonalCameraImage, PrimaryTextButton paymentButton) {
        this.rootLayout = rootView;
        this.blockDescriptionText = blockDescriptionText;
        this.blockTitleText = blockTitleText;
        this.iconBlockImage = iconBlockImage;
        this.iconIntercomImage = iconIntercomImage;
        this.iconPersonalCameraImage = iconPersonalCameraImage;
        this.paymentButton = paymentButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * With a null parent, no layout params are built from the root's layout_ attributes, and
     * nothing is attached.
     */
    public static ItemUserHardBlockBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false for the inflater. Attaching happens here only when attachToParent is true,
     * and then viewGroup cannot be null.
     */
    public static ItemUserHardBlockBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_user_hard_block_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemUserHardBlockBannerBinding bind(View view) {
        // id tracks the ID under lookup, so the thrown message names the first absent view in this
        // order.
        int id = R.id.blockDescriptionText;
        Text text = (Text) ViewBindings.findChildViewById(view, R.id.blockDescriptionText);
        if (text != null) {
            id = R.id.blockTitleText;
            Text text2 = (Text) ViewBindings.findChildViewById(view, R.id.blockTitleText);
            if (text2 != null) {
                id = R.id.iconBlockImage;
                // iconBlockImage is the only child looked up as RoundedImageView, so the layout
                // must declare that class here or the cast throws before any null check.
                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.iconBlockImage);
                if (roundedImageView != null) {
                    id = R.id.iconIntercomImage;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconIntercomImage);
                    if (appCompatImageView != null) {
                        id = R.id.iconPersonalCameraImage;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconPersonalCameraImage);
                        if (appCompatImageView2 != null) {
                            id = R.id.paymentButton;
                            PrimaryTextButton primaryTextButton = (PrimaryTextButton) ViewBindings.findChildViewById(view, R.id.paymentButton);
                            if (primaryTextButton != null) {
                                id = R.id.titleText;
                                // blockTitleText and titleText are separate IDs; blockTitleText is
                                // kept as a field, while titleText is required only to be present
                                // and is not stored.
                                if (((Text) ViewBindings.findChildViewById(view, R.id.titleText)) != null) {
                                    // The root cast means a tree whose root is not a
                                    // ConstraintLayout fails with ClassCastException even when all
                                    // seven children exist.
                                    return new ItemUserHardBlockBannerBinding((ConstraintLayout) view, text, text2, roundedImageView, appCompatImageView, appCompatImageView2, primaryTextButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with blockDescriptionText present but blockTitleText absent, id holds
        // R.id.blockTitleText, and iconBlockImage and the later IDs are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
