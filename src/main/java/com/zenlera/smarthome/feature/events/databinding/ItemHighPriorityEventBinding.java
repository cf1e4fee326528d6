/*
 * Binds the item_high_priority_event layout, a ConstraintLayout with an action icon, two rounded
 * images and two texts, to typed fields. inflate creates the view unattached and bind looks up
 * five required children in field order before calling the private constructor. rootView and
 * container are the same object, because bind passes the cast root for both.
 */
package com.zenlera.smarthome.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHighPriorityEventBinding implements ViewBinding {
    public final AppCompatImageView actionIcon;
    /**
     * Not a separate child: bind passes the cast root for both this field and rootView.
     */
    public final ConstraintLayout container;
    public final Text descriptionText;
    public final RoundedImageView iconImage;
    /**
     * iconImage and labelImage are both RoundedImageView and the constructor assigns them by
     * position, so swapping the arguments compiles but exchanges the two fields.
     */
    public final RoundedImageView labelImage;
    private final ConstraintLayout rootView;
    public final Text titleText;

    private ItemHighPriorityEventBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, Text text, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, Text text2) {
        this.rootView = constraintLayout;
        this.actionIcon = appCompatImageView;
        this.container = constraintLayout2;
        this.descriptionText = text;
        this.iconImage = roundedImageView;
        this.labelImage = roundedImageView2;
        this.titleText = text2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent means no parent layout params and no attachment.
     */
    public static ItemHighPriorityEventBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view. addView runs only when attachToParent is true, so attachToParent true requires a
     * non-null viewGroup.
     */
    public static ItemHighPriorityEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_high_priority_event, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind gets the inflated view after any addView, so a bind failure with attachToParent
        // true leaves the view already added to viewGroup.
        return bind(inflate);
    }

    /**
     * Five children are required, in field order. id carries the id of the current lookup, so the
     * message names the first absent view, for example labelImage when iconImage exists but
     * labelImage does not.
     */
    public static ItemHighPriorityEventBinding bind(View view) {
        int id = R.id.actionIcon;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView2 != null) {
            // The cast runs after actionIcon is found and before the remaining lookups, so a root
            // of another class with an actionIcon child throws ClassCastException instead of
            // reporting a missing view.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.descriptionText;
            Text text = (Text) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = R.id.iconImage;
                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                if (roundedImageView != null) {
                    id = R.id.labelImage;
                    RoundedImageView roundedImageView2 = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                    if (roundedImageView2 != null) {
                        id = R.id.titleText;
                        Text text2 = (Text) ViewBindings.findChildViewById(view, id);
                        if (text2 != null) {
                            return new ItemHighPriorityEventBinding(constraintLayout, appCompatImageView2, constraintLayout, text, roundedImageView, roundedImageView2, text2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the int in id into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
