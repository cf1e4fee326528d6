/*
 * View binding for the onboarding layout: a logo image, back, continue and skip buttons and a
 * ViewPager2 under a ConstraintLayout root. bind resolves each child by id in a fixed order and
 * stops at the first missing one. inflate builds the layout from its resource and hands the root
 * to bind.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appLogoImage;

    @NonNull
    public final SecondaryIconButton backButton;

    @NonNull
    public final PrimaryTextButton continueButton;

    @NonNull
    public final SecondaryTextButton skipButton;

    @NonNull
    public final ViewPager2 viewPagerContainer;

    private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogoImage, @NonNull SecondaryIconButton backButton, @NonNull PrimaryTextButton continueButton, @NonNull SecondaryTextButton skipButton, @NonNull ViewPager2 viewPagerContainer) {
        this.rootView = rootView;
        this.appLogoImage = appLogoImage;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.skipButton = skipButton;
        this.viewPagerContainer = viewPagerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        // Assigned inside each lookup so that, after a break, it holds the id of the first view
        // that was not found.
        int id;
        missingId:
        {
            // Each lookup casts to the declared type. A view with the right id but a different
            // class throws ClassCastException instead of the missing-view error.
            ImageView appLogoImage = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.appLogoImage);
            if (appLogoImage == null) {
                break missingId;
            }

            SecondaryIconButton backButton = (SecondaryIconButton) ViewBindings.findChildViewById(rootView, id = R.id.backButton);
            if (backButton == null) {
                break missingId;
            }

            // Order only affects the message: if both continueButton and skipButton were absent,
            // the error names continueButton because it is checked first.
            PrimaryTextButton continueButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id = R.id.continueButton);
            if (continueButton == null) {
                break missingId;
            }

            SecondaryTextButton skipButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id = R.id.skipButton);
            if (skipButton == null) {
                break missingId;
            }

            ViewPager2 viewPagerContainer = (ViewPager2) ViewBindings.findChildViewById(rootView, id = R.id.viewPagerContainer);
            if (viewPagerContainer == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout fails
            // here, after all the children were found.
            return new ActivityOnboardingBinding((ConstraintLayout) rootView, appLogoImage, backButton,
                    continueButton, skipButton, viewPagerContainer);
        }
        // Reached only through a break. For example, a missing backButton leaves id at
        // R.id.backButton, and the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the parent's layout params apply while adding the view
        // stays under the caller's flag.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);


        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
