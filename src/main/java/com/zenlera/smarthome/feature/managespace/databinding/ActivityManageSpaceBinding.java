/*
 * Binds the activity_manage_space layout, whose root is a ConstraintLayout, to seven typed child
 * references: toolbar, background image and view, bin image, title and description texts, and a
 * clear button. The single-argument inflate delegates to the three-argument one, which always
 * routes through bind. bind resolves the children in a fixed order and either returns a fully
 * populated binding or throws, naming the first ID it could not find. Holders of an instance can
 * therefore read every public field without null checks.
 */
package com.zenlera.smarthome.feature.managespace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code activity_manage_space.xml}.
 */
public final class ActivityManageSpaceBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as ConstraintLayout to match the layout's root element.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backgroundImageView;

    /**
     * Declared as plain View, so bind stores whatever view carries this ID without a cast.
     */
    @NonNull
    public final View backgroundTextView;

    @NonNull
    public final AppCompatImageView binImage;

    @NonNull
    public final PrimaryTextButton clearButton;

    @NonNull
    public final Text descriptionText;

    @NonNull
    public final Text titleText;

    @NonNull
    public final PrimaryToolbar toolbar;

    /**
     * Private so that bind is the only way to obtain an instance, and bind reaches this
     * constructor only after every lookup succeeded.
     */
    private ActivityManageSpaceBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView backgroundImageView,
                                       @NonNull View backgroundTextView,
                                       @NonNull AppCompatImageView binImage,
                                       @NonNull PrimaryTextButton clearButton,
                                       @NonNull Text descriptionText, @NonNull Text titleText,
                                       @NonNull PrimaryToolbar toolbar) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.backgroundTextView = backgroundTextView;
        this.binImage = binImage;
        this.clearButton = clearButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManageSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is neither attached nor given
        // parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageSpaceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attaching is never delegated to the inflater; when requested it happens through addView,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_manage_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManageSpaceBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after an early break, it still holds the ID whose view
        // was null.
        int id;
        missingId: {
            id = R.id.backgroundImageView;
            // A null result leaves the labelled block; a view of the wrong class instead fails the
            // cast with ClassCastException.
            AppCompatImageView backgroundImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImageView);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.backgroundTextView;
            View backgroundTextView = ViewBindings.findChildViewById(rootView, R.id.backgroundTextView);
            if (backgroundTextView == null) {
                break missingId;
            }

            id = R.id.binImage;
            AppCompatImageView binImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.binImage);
            if (binImage == null) {
                break missingId;
            }

            id = R.id.clearButton;
            PrimaryTextButton clearButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, R.id.clearButton);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, R.id.descriptionText);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.titleText;
            Text titleText = (Text) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views; the root cast assumes
            // the inflated root is a ConstraintLayout.
            return new ActivityManageSpaceBinding((ConstraintLayout) rootView, backgroundImageView,
                    backgroundTextView, binImage, clearButton, descriptionText, titleText, toolbar);
        }
        // The local variable shares its name with the block label without clashing, because Java
        // keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
