/*
 * Binds the item_collapsed_group layout, a LinearLayout root with an icon background, icon image,
 * action icon and three texts, to typed fields. inflate creates the view unattached and passes it
 * to bind, which looks up six required children in field order and hands them with the root to the
 * private constructor. Binding either returns a complete object or throws a NullPointerException
 * naming the first missing id.
 */
package com.zenlera.smarthome.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCollapsedGroupBinding implements ViewBinding {
    public final AppCompatImageView actionIcon;
    public final Text descriptionText;
    /**
     * Typed as plain View, so bind does not cast it and any view class carrying the iconBackground
     * id is accepted.
     */
    public final View iconBackground;
    public final AppCompatImageView iconImage;
    private final LinearLayout rootView;
    public final Text timeText;
    public final Text titleText;

    /**
     * Takes the root first and the six children in field order; descriptionText, timeText and
     * titleText are all Text and assigned by position, so their argument order matters.
     */
    private ItemCollapsedGroupBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, Text text, View view, AppCompatImageView appCompatImageView2, Text text2, Text text3) {
        this.rootView = linearLayout;
        this.actionIcon = appCompatImageView;
        this.descriptionText = text;
        this.iconBackground = view;
        this.iconImage = appCompatImageView2;
        this.timeText = text2;
        this.titleText = text3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a parent and stays unattached.
     */
    public static ItemCollapsedGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so layout params come from viewGroup. The view is added
     * only when attachToParent is true, and attachToParent true with a null viewGroup fails at addView.
     */
    public static ItemCollapsedGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_collapsed_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * All six children are required. id is updated before each lookup, so the message names the
     * first absent id, for example timeText when the four before it exist.
     */
    public static ItemCollapsedGroupBinding bind(View view) {
        int id = R.id.actionIcon;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView2 != null) {
            id = R.id.descriptionText;
            Text text = (Text) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = R.id.iconBackground;
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    id = R.id.iconImage;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView3 != null) {
                        id = R.id.timeText;
                        Text text2 = (Text) ViewBindings.findChildViewById(view, id);
                        if (text2 != null) {
                            id = R.id.titleText;
                            Text text3 = (Text) ViewBindings.findChildViewById(view, id);
                            if (text3 != null) {
                                // The root is cast to LinearLayout only here, after all six
                                // lookups succeed, so a wrong root type shows up as
                                // ClassCastException only when every child is found.
                                return new ItemCollapsedGroupBinding((LinearLayout) view, appCompatImageView2, text, findChildViewById, appCompatImageView3, text2, text3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the int held in id to its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
