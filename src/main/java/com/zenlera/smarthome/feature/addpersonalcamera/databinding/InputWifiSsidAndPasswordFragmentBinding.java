/*
 * Holds typed references to the views of the input_wifi_ssid_and_password_fragment layout so
 * callers do not look each one up by id. An instance comes either from inflate, which inflates the
 * layout and hands its root to bind, or from bind directly with a root that is already inflated.
 * bind looks up twelve child views by id. The private constructor runs only after every lookup has
 * succeeded, so each public field holds a found view.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.container.settings.ComplexSettingsCell;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

public final class InputWifiSsidAndPasswordFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot; callers add this view to a
     * container or return it as the fragment's view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final PrimaryTextButton continueButton;

    @NonNull
    public final Text descriptionText;

    @NonNull
    public final PrimaryToolbar enableWifiToolbar;

    @NonNull
    public final Text passwordDescriptionText;

    @NonNull
    public final TextInput passwordInput;

    @NonNull
    public final SettingsLayout ssidLayout;

    @NonNull
    public final Text ssidTitleText;

    @NonNull
    public final ComplexSettingsCell ssidView;

    @NonNull
    public final Text titleText;

    @NonNull
    public final PrimaryToolbar toolbar;

    /**
     * A ConstraintLayout Barrier is a helper whose position follows the views it references, yet
     * bind still requires it by id like any visible child.
     */
    @NonNull
    public final Barrier toolbarBarrier;

    /**
     * Private, so instances come only from bind, which passes a view for every parameter only
     * after each lookup returned one.
     */
    private InputWifiSsidAndPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backgroundImage, @NonNull PrimaryTextButton continueButton,
            @NonNull Text descriptionText, @NonNull PrimaryToolbar enableWifiToolbar,
            @NonNull Text passwordDescriptionText, @NonNull TextInput passwordInput,
            @NonNull SettingsLayout ssidLayout, @NonNull Text ssidTitleText,
            @NonNull ComplexSettingsCell ssidView, @NonNull Text titleText,
            @NonNull PrimaryToolbar toolbar, @NonNull Barrier toolbarBarrier) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.continueButton = continueButton;
        this.descriptionText = descriptionText;
        this.enableWifiToolbar = enableWifiToolbar;
        this.passwordDescriptionText = passwordDescriptionText;
        this.passwordInput = passwordInput;
        this.ssidLayout = ssidLayout;
        this.ssidTitleText = ssidTitleText;
        this.ssidView = ssidView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.toolbarBarrier = toolbarBarrier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputWifiSsidAndPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets default layout params and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputWifiSsidAndPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // but returns the layout's own root rather than parent. Attaching is done separately below
        // so bind always receives that root.
        View root = inflater.inflate(R.layout.input_wifi_ssid_and_password_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputWifiSsidAndPasswordFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor and
        // falling through to the throw. Lookups run in field order, so if both continueButton and
        // toolbar were absent, only continueButton would be reported.
        missingId: {
            id = R.id.backgroundImage;
            AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }
            id = R.id.continueButton;
            PrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            Text descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.enableWifiToolbar;
            PrimaryToolbar enableWifiToolbar = ViewBindings.findChildViewById(rootView, id);
            if (enableWifiToolbar == null) {
                break missingId;
            }
            id = R.id.passwordDescriptionText;
            Text passwordDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (passwordDescriptionText == null) {
                break missingId;
            }
            id = R.id.passwordInput;
            TextInput passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.ssidLayout;
            SettingsLayout ssidLayout = ViewBindings.findChildViewById(rootView, id);
            if (ssidLayout == null) {
                break missingId;
            }
            id = R.id.ssidTitleText;
            Text ssidTitleText = ViewBindings.findChildViewById(rootView, id);
            if (ssidTitleText == null) {
                break missingId;
            }
            id = R.id.ssidView;
            ComplexSettingsCell ssidView = ViewBindings.findChildViewById(rootView, id);
            if (ssidView == null) {
                break missingId;
            }
            id = R.id.titleText;
            Text titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbarBarrier;
            Barrier toolbarBarrier = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBarrier == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with a ClassCastException rather than the missing-view error.
            return new InputWifiSsidAndPasswordFragmentBinding((ConstraintLayout) rootView,
                    backgroundImage, continueButton, descriptionText, enableWifiToolbar,
                    passwordDescriptionText, passwordInput, ssidLayout, ssidTitleText, ssidView,
                    titleText, toolbar, toolbarBarrier);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view, for example ending in id/passwordInput when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException, so code catching that type also catches a layout
        // lacking a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
