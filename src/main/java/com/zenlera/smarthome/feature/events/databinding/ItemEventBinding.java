/*
 * Binds the item_event layout, a ConstraintLayout with an action icon, rounded icon image, divider
 * and three texts, to typed fields. inflate creates the view unattached and passes it to bind,
 * which looks up six required children in field order and then calls the private constructor. The
 * root is passed twice, so rootView and container are the same object. A missing child ends
 * binding with a NullPointerException naming its id.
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

public final class ItemEventBinding implements ViewBinding {
    public final AppCompatImageView actionIcon;
    /**
     * Refers to the root itself, not a separate child; bind passes the cast root for both rootView
     * and container.
     */
    public final ConstraintLayout container;
    public final Text descriptionText;
    /**
     * Plain View, so no cast is applied and any view class with the dividerView id is accepted.
     */
    public final View dividerView;
    public final RoundedImageView iconImage;
    private final ConstraintLayout rootView;
    public final Text timeText;
    public final Text titleText;

    private ItemEventBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, Text text, View view, RoundedImageView roundedImageView, Text text2, Text text3) {
        this.rootView = constraintLayout;
        this.actionIcon = appCompatImageView;
        this.container = constraintLayout2;
        this.descriptionText = text;
        this.dividerView = view;
        this.iconImage = roundedImageView;
        this.timeText = text2;
        this.titleText = text3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent here means the root gets no layout params from a parent and is not attached.
     */
    public static ItemEventBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached, so viewGroup only supplies layout params. addView runs only when attachToParent is
     * true, and then needs a non-null viewGroup.
     */
    public static ItemEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_event, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id always holds the id about to be looked up, so the exception names the first missing child.
     * For example, it names dividerView when actionIcon and descriptionText exist.
     */
    public static ItemEventBinding bind(View view) {
        int id = R.id.actionIcon;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView2 != null) {
            // The cast runs after actionIcon is found but before the other lookups, so a
            // non-ConstraintLayout root with an actionIcon child fails with ClassCastException
            // before descriptionText is checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.descriptionText;
            Text text = (Text) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = R.id.dividerView;
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    id = R.id.iconImage;
                    RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                    if (roundedImageView != null) {
                        id = R.id.timeText;
                        Text text2 = (Text) ViewBindings.findChildViewById(view, id);
                        if (text2 != null) {
                            id = R.id.titleText;
                            Text text3 = (Text) ViewBindings.findChildViewById(view, id);
                            if (text3 != null) {
                                // Arguments follow the constructor order, with timeText before
                                // titleText; both are Text, so a swap would compile and exchange
                                // the two fields.
                                return new ItemEventBinding(constraintLayout, appCompatImageView2, constraintLayout, text, findChildViewById, roundedImageView, text2, text3);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id set before the failed lookup; getResourceName turns it into the
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
