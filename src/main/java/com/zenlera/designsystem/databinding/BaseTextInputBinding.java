/*
 * View binding for the text input layout: a LinearLayout root holding a counter, start and end
 * icons, an error text, an ErrorEditText, a ConstraintLayout container, a subtitle and a title.
 * bind looks up all eight children by id in a fixed order and builds the binding only when every
 * one is present. Otherwise it throws, naming the first absent id. The inflate overloads create
 * the layout and always finish through bind, so inflated and existing views are bound the same
 * way.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.input.text.ErrorEditText;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BaseTextInputBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout, and getRoot returns it.
     */
    private final LinearLayout rootView;
    public final Text counterText;
    public final AppCompatImageView endIconImageView;
    public final Text error;
    public final ErrorEditText inputEditText;
    public final ConstraintLayout inputFieldContainer;
    public final AppCompatImageView startIconImageView;
    public final Text subtitle;
    public final Text title;

    private BaseTextInputBinding(LinearLayout linearLayout, Text text, AppCompatImageView appCompatImageView, Text text2, ErrorEditText errorEditText, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2, Text text3, Text text4) {
        this.rootView = linearLayout;
        this.counterText = text;
        this.endIconImageView = appCompatImageView;
        this.error = text2;
        this.inputEditText = errorEditText;
        this.inputFieldContainer = constraintLayout;
        this.startIconImageView = appCompatImageView2;
        this.subtitle = text3;
        this.title = text4;
    }

    public static BaseTextInputBinding bind(View view) {
        // Lookups run in field order from counterText to title, with i set to each id before its
        // lookup; if the first four resolve but inputFieldContainer does not, i holds
        // R.id.inputFieldContainer when the exception is built.
        int i = R.id.counterText;
        Text text = (Text) ViewBindings.findChildViewById(view, R.id.counterText);
        if (text != null) {
            i = R.id.endIconImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.endIconImageView);
            if (appCompatImageView != null) {
                i = R.id.error;
                Text text2 = (Text) ViewBindings.findChildViewById(view, R.id.error);
                if (text2 != null) {
                    i = R.id.inputEditText;
                    ErrorEditText errorEditText = (ErrorEditText) ViewBindings.findChildViewById(view, R.id.inputEditText);
                    if (errorEditText != null) {
                        i = R.id.inputFieldContainer;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.inputFieldContainer);
                        if (constraintLayout != null) {
                            i = R.id.startIconImageView;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.startIconImageView);
                            if (appCompatImageView2 != null) {
                                i = R.id.subtitle;
                                Text text3 = (Text) ViewBindings.findChildViewById(view, R.id.subtitle);
                                if (text3 != null) {
                                    i = R.id.title;
                                    Text text4 = (Text) ViewBindings.findChildViewById(view, R.id.title);
                                    if (text4 != null) {
                                        // The root cast assumes the view is the LinearLayout root
                                        // of this layout. Several children share a type, so
                                        // reordering these arguments without the constructor's
                                        // parameters would still compile but swap fields such as
                                        // title and subtitle.
                                        return new BaseTextInputBinding((LinearLayout) view, text, appCompatImageView, text2, errorEditText, constraintLayout, appCompatImageView2, text3, text4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returns null; getResourceName converts the
        // stored id into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BaseTextInputBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and false, so nothing is attached and no parent layout
        // params are applied.
        return inflate(layoutInflater, null, false);
    }

    public static BaseTextInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches directly. Passing viewGroup lets it build layout params, and
        // attaching happens only when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.base_text_input, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
