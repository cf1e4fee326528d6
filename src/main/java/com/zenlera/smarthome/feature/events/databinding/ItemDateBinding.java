/*
 * Binds the item_date layout, a ConstraintLayout with an expand button and two texts, to typed
 * fields; inflate makes the view and bind looks up the three required children by id before
 * calling the private constructor.
 */
package com.zenlera.smarthome.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDateBinding implements ViewBinding {
    public final AppCompatImageView expandButton;
    public final Text itemCountText;
    private final ConstraintLayout rootView;
    public final Text titleText;

    private ItemDateBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, Text text, Text text2) {
        this.rootView = constraintLayout;
        this.expandButton = appCompatImageView;
        this.itemCountText = text;
        this.titleText = text2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout params and is not
     * attached.
     */
    public static ItemDateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached and added by hand only when attachToParent is true, which then needs a
     * non-null viewGroup.
     */
    public static ItemDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_date, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up expandButton, itemCountText and titleText in that order; id is reset before each
     * lookup, so if itemCountText is missing the message names itemCountText and titleText is
     * never searched.
     */
    public static ItemDateBinding bind(View view) {
        int id = R.id.expandButton;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView2 != null) {
            id = R.id.itemCountText;
            Text text = (Text) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = R.id.titleText;
                Text text2 = (Text) ViewBindings.findChildViewById(view, id);
                if (text2 != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found.
                    return new ItemDateBinding((ConstraintLayout) view, appCompatImageView2, text, text2);
                }
            }
        }
        // Reached when any lookup returns null; id then holds the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
