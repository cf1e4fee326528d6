/*
 * Binds the payment layout into final fields: a constraint-layout root, a balance description, a
 * balance amount, a continue button and a toolbar. inflate builds the layout, optionally attaches
 * it, then calls bind. bind checks six child IDs in a fixed order and builds the binding only if
 * all are found. Otherwise it throws, naming the first ID that was absent.
 */
package com.zenlera.smarthome.shared.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentBinding implements ViewBinding {
    public final Text balanceDescriptionText;
    public final Text balanceText;
    public final PrimaryTextButton continueButton;
    public final ConstraintLayout rootView;
    public final PrimaryToolbar toolBar;

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Argument order matters here: the first Text is the balance description and the second is the
     * balance amount, matching how bind passes them.
     */
    public FragmentPaymentBinding(ConstraintLayout rootView, Text text, Text text2, PrimaryTextButton primaryTextButton, PrimaryToolbar primaryToolbar) {
        this.rootView = rootView;
        this.balanceDescriptionText = text;
        this.balanceText = text2;
        this.continueButton = primaryTextButton;
        this.toolBar = primaryToolbar;
    }

    public static FragmentPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflated root itself is returned and bound. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaymentBinding bind(View rootView) {
        // The lookups run in this nested order, and id is updated before each one. If balanceText
        // is present but continueButton is absent, the exception reads "Missing required view with
        // ID: " followed by continueButton's resource name.
        int id = R.id.balanceDescriptionText;
        Text text = (Text) ViewBindings.findChildViewById(rootView, R.id.balanceDescriptionText);
        if (text != null) {
            id = R.id.balanceText;
            Text text2 = (Text) ViewBindings.findChildViewById(rootView, R.id.balanceText);
            if (text2 != null) {
                id = R.id.continueButton;
                PrimaryTextButton primaryTextButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, R.id.continueButton);
                if (primaryTextButton != null) {
                    // messageText and titleText must exist in the layout for binding to succeed,
                    // but neither is stored, so this binding does not expose them.
                    id = R.id.messageText;
                    if (((Text) ViewBindings.findChildViewById(rootView, R.id.messageText)) != null) {
                        id = R.id.titleText;
                        if (((Text) ViewBindings.findChildViewById(rootView, R.id.titleText)) != null) {
                            id = R.id.toolBar;
                            PrimaryToolbar primaryToolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, R.id.toolBar);
                            if (primaryToolbar != null) {
                                return new FragmentPaymentBinding((ConstraintLayout) rootView, text, text2, primaryTextButton, primaryToolbar);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
