/*
 * View binding for the button settings cell: a ConstraintLayout root with an action button, a text
 * and a title. bind resolves those three children by id and throws on the first missing one.
 * inflate creates the layout before binding it.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ButtonSettingsCellBinding implements ViewBinding {
    public final SuperPrimaryTextButton actionButton;
    /**
     * Holds the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final Text textText;
    public final Text titleText;

    private ButtonSettingsCellBinding(ConstraintLayout constraintLayout, SuperPrimaryTextButton superPrimaryTextButton, Text text, Text text2) {
        this.rootView = constraintLayout;
        this.actionButton = superPrimaryTextButton;
        this.textText = text;
        this.titleText = text2;
    }

    public static ButtonSettingsCellBinding bind(View view) {
        // i always holds the id being looked up, so with actionButton found and textText missing,
        // the message names R.id.textText.
        int i = R.id.actionButton;
        SuperPrimaryTextButton superPrimaryTextButton = (SuperPrimaryTextButton) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (superPrimaryTextButton != null) {
            i = R.id.textText;
            Text text = (Text) ViewBindings.findChildViewById(view, R.id.textText);
            if (text != null) {
                i = R.id.titleText;
                Text text2 = (Text) ViewBindings.findChildViewById(view, R.id.titleText);
                if (text2 != null) {
                    // Both Text children share a type, so their argument order here is what keeps
                    // textText and titleText distinct.
                    return new ButtonSettingsCellBinding((ConstraintLayout) view, superPrimaryTextButton, text, text2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ButtonSettingsCellBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with false leaves the view unattached and without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ButtonSettingsCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added to viewGroup only when attachToParent is true. The parent
        // otherwise only supplies layout params.
        View viewInflate = layoutInflater.inflate(R.layout.button_settings_cell, viewGroup, false);
        // A null viewGroup with attachToParent true makes addView throw NullPointerException.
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
