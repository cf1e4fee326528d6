/*
 * Maps the fragment_temporary_code layout onto ten typed child views under a ConstraintLayout
 * root: text views for the code, title, message and descriptions, copy and share icon buttons, a
 * continue button and a SecondaryToolbar. inflate builds the tree and hands it to bind. bind
 * resolves the children by id one at a time and constructs the binding only when all ten exist.
 * Otherwise it stops at the first missing one and throws with that view's resource name. All
 * fields are final and set once in the private constructor.
 */
package com.zenlera.smarthome.shared.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.SecondaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTemporaryCodeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text codeText;

    @NonNull
    public final PrimaryTextButton continueButton;

    @NonNull
    public final SecondaryIconButton copyButton;

    @NonNull
    public final Text copyDescriptionText;

    @NonNull
    public final Text descriptionText;

    @NonNull
    public final Text messageText;

    @NonNull
    public final SecondaryIconButton shareButton;

    @NonNull
    public final Text shareDescriptionText;

    @NonNull
    public final Text titleText;

    @NonNull
    public final SecondaryToolbar toolBar;

    /**
     * Arguments arrive in the same order bind looks the views up. Six parameters are Text and two
     * are SecondaryIconButton, so swapping two of the same type would still compile but would
     * store the wrong view in a field.
     */
    private FragmentTemporaryCodeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Text codeText,
        @NonNull PrimaryTextButton continueButton,
        @NonNull SecondaryIconButton copyButton,
        @NonNull Text copyDescriptionText,
        @NonNull Text descriptionText,
        @NonNull Text messageText,
        @NonNull SecondaryIconButton shareButton,
        @NonNull Text shareDescriptionText,
        @NonNull Text titleText,
        @NonNull SecondaryToolbar toolBar
    ) {
        this.rootView = rootView;
        this.codeText = codeText;
        this.continueButton = continueButton;
        this.copyButton = copyButton;
        this.copyDescriptionText = copyDescriptionText;
        this.descriptionText = descriptionText;
        this.messageText = messageText;
        this.shareButton = shareButton;
        this.shareDescriptionText = shareDescriptionText;
        this.titleText = titleText;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTemporaryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the root is added to it with addView.
     * With false, the root is returned unattached and the caller decides where it goes.
     */
    @NonNull
    public static FragmentTemporaryCodeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_temporary_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTemporaryCodeBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // Example: if copyButton is absent, codeText and continueButton are found first. Then id
        // is set to R.id.copyButton, the lookup returns null, and control jumps past the return to
        // the throw, so the seven later views are never searched.
        missingId: {
            id = R.id.codeText;
            Text codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.continueButton;
            PrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.copyButton;
            SecondaryIconButton copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.copyDescriptionText;
            Text copyDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (copyDescriptionText == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            Text descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.messageText;
            Text messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.shareButton;
            SecondaryIconButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.shareDescriptionText;
            Text shareDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (shareDescriptionText == null) {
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

            // The cast to ConstraintLayout is checked only here, after all lookups. A layout whose
            // root changes type therefore fails with ClassCastException rather than the
            // missing-view error.
            return new FragmentTemporaryCodeBinding((ConstraintLayout) rootView, codeText, continueButton,
                copyButton, copyDescriptionText, descriptionText, messageText, shareButton,
                shareDescriptionText, titleText, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
