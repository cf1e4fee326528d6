/*
 * Holds typed references to the views of the fragment_phone_support layout: a ConstraintLayout
 * root with a SuperPrimaryTextButton, an image view, two Text views and a SecondaryToolbar.
 * inflate creates the view tree from a LayoutInflater and passes it to bind, and bind can also be
 * called on a view that is already inflated. In both cases the instance is built only when every
 * child is present. The references are final and fixed once constructed.
 */
package com.zenlera.smarthome.shared.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.SecondaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPhoneSupportBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuperPrimaryTextButton continueButton;

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final Text messageText;

    @NonNull
    public final Text titleText;

    @NonNull
    public final SecondaryToolbar toolBar;

    private FragmentPhoneSupportBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull SuperPrimaryTextButton continueButton,
        @NonNull AppCompatImageView iconImageView,
        @NonNull Text messageText,
        @NonNull Text titleText,
        @NonNull SecondaryToolbar toolBar
    ) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.iconImageView = iconImageView;
        this.messageText = messageText;
        this.titleText = titleText;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no parent-derived layout parameters are applied and the result
     * is left detached.
     */
    @NonNull
    public static FragmentPhoneSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneSupportBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent while attachToRoot is false lets the inflater build matching layout
        // parameters for the root without adding it. The view is added below only if
        // attachToParent asks for it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_phone_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneSupportBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // Each step records its id before searching. A break therefore leaves id at the first view
        // not found, in the order continueButton, iconImageView, messageText, titleText, toolBar.
        missingId: {
            id = R.id.continueButton;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches rather than throwing.
            SuperPrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.messageText;
            Text messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.titleText;
            Text titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolBar;
            SecondaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // This is reached only when all five lookups succeed; the root must actually be a
            // ConstraintLayout or the cast fails.
            return new FragmentPhoneSupportBinding((ConstraintLayout) rootView, continueButton,
                iconImageView, messageText, titleText, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
