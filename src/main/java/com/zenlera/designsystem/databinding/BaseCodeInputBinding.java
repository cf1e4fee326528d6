/*
 * View binding for the code input layout. bind resolves the code container, the edit text, and the
 * error, subtitle and title texts by id. The inflate overloads create the layout and then hand the
 * view to bind. The lookups stop at the first absent child and throw, so a partially bound object
 * is never created.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BaseCodeInputBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout codeContainerLinearLayout;
    public final EditText editCodeRealEditText;
    public final Text errorText;
    public final Text subtitleText;
    public final Text titleText;

    private BaseCodeInputBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, EditText editText, Text text, Text text2, Text text3) {
        this.rootView = constraintLayout;
        this.codeContainerLinearLayout = linearLayout;
        this.editCodeRealEditText = editText;
        this.errorText = text;
        this.subtitleText = text2;
        this.titleText = text3;
    }

    public static BaseCodeInputBinding bind(View view) {
        // Each lookup first stores its id in i; if the first three children resolve but
        // subtitleText does not, the message names R.id.subtitleText.
        int i = R.id.codeContainerLinearLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.codeContainerLinearLayout);
        if (linearLayout != null) {
            i = R.id.editCodeRealEditText;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editCodeRealEditText);
            if (editText != null) {
                i = R.id.errorText;
                Text text = (Text) ViewBindings.findChildViewById(view, R.id.errorText);
                if (text != null) {
                    i = R.id.subtitleText;
                    Text text2 = (Text) ViewBindings.findChildViewById(view, R.id.subtitleText);
                    if (text2 != null) {
                        i = R.id.titleText;
                        Text text3 = (Text) ViewBindings.findChildViewById(view, R.id.titleText);
                        if (text3 != null) {
                            return new BaseCodeInputBinding((ConstraintLayout) view, linearLayout, editText, text, text2, text3);
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BaseCodeInputBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false mean no layout params from a parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    public static BaseCodeInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false, using viewGroup only for layout params, and the view
        // is added separately below; attachToParent true needs a non-null viewGroup, or addView
        // throws NullPointerException.
        View viewInflate = layoutInflater.inflate(R.layout.base_code_input, viewGroup, false);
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
