/*
 * View binding for the menu button layout, whose root is a LinearLayoutCompat holding a counter
 * text, an icon and a title. bind resolves the three children in that order and throws on the
 * first one that is missing. inflate builds the layout and then binds it.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BaseMenuButtonBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayoutCompat, and getRoot returns it.
     */
    private final LinearLayoutCompat rootView;
    public final Text counterText;
    public final AppCompatImageView iconImage;
    public final Text titleText;

    private BaseMenuButtonBinding(LinearLayoutCompat linearLayoutCompat, Text text, AppCompatImageView appCompatImageView, Text text2) {
        this.rootView = linearLayoutCompat;
        this.counterText = text;
        this.iconImage = appCompatImageView;
        this.titleText = text2;
    }

    public static BaseMenuButtonBinding bind(View view) {
        // i is updated before every lookup so the thrown message names the child that failed, such
        // as R.id.iconImage when only counterText is found.
        int i = R.id.counterText;
        Text text = (Text) ViewBindings.findChildViewById(view, R.id.counterText);
        if (text != null) {
            i = R.id.iconImage;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
            if (appCompatImageView != null) {
                i = R.id.titleText;
                Text text2 = (Text) ViewBindings.findChildViewById(view, R.id.titleText);
                if (text2 != null) {
                    return new BaseMenuButtonBinding((LinearLayoutCompat) view, text, appCompatImageView, text2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BaseMenuButtonBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the view is neither attached nor given parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static BaseMenuButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached and added to viewGroup only when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.base_menu_button, viewGroup, false);
        // A true flag with a null viewGroup makes addView throw NullPointerException.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
