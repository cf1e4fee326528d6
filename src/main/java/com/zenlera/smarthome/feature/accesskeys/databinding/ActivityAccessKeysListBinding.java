/*
 * Binds the access keys list screen. The layout is inflated detached from any parent, then bind
 * looks up every required child by ID in a fixed order and wraps the error and progress
 * sub-layouts in their own bindings. The first view that cannot be found stops the lookup and
 * raises an exception naming it. The result gives typed access to the toolbar, scrolling content,
 * key container, banner, button and the two nested bindings, so screen code can switch between
 * content, the error block and the skeleton without searching views itself.
 */
package com.zenlera.smarthome.feature.accesskeys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.banner.TextBanner;
import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null once bind returns, since bind throws rather than build an instance with
 * a view absent.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class ActivityAccessKeysListBinding implements ViewBinding {

    /**
     * The layout's top view; bind casts the given root to ConstraintLayout, so binding a root of
     * another type fails with a class cast error.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SettingsLayout accessKeysContainer;

    @NonNull
    public final SecondaryTextButton addKeyButton;

    @NonNull
    public final TextBanner buyKeyBanner;

    @NonNull
    public final CardView buyKeyBannerView;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final Text descriptionText;

    @NonNull
    public final View dividerView;

    /**
     * A nested binding for the included error block, created from the view with ID errorView; its
     * retryButton is reached through this field.
     */
    @NonNull
    public final ViewAccessKeysErrorBinding errorView;

    /**
     * A nested binding for the included progress block, whose root is the skeleton layout.
     */
    @NonNull
    public final ViewAccessKeysProgressBinding progressView;

    @NonNull
    public final PrimaryToolbar toolBar;

    public ActivityAccessKeysListBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final SettingsLayout accessKeysContainer,
        @NonNull final SecondaryTextButton addKeyButton,
        @NonNull final TextBanner buyKeyBanner,
        @NonNull final CardView buyKeyBannerView,
        @NonNull final ScrollView contentScroll,
        @NonNull final Text descriptionText,
        @NonNull final View dividerView,
        @NonNull final ViewAccessKeysErrorBinding errorView,
        @NonNull final ViewAccessKeysProgressBinding progressView,
        @NonNull final PrimaryToolbar toolBar
    ) {
        this.rootView = rootView;
        this.accessKeysContainer = accessKeysContainer;
        this.addKeyButton = addKeyButton;
        this.buyKeyBanner = buyKeyBanner;
        this.buyKeyBannerView = buyKeyBannerView;
        this.contentScroll = contentScroll;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.errorView = errorView;
        this.progressView = progressView;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccessKeysListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and stays
        // unattached until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAccessKeysListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters while keeping the
        // returned view as this layout's root rather than the parent, which bind needs.
        final View rootView = layoutInflater.inflate(R.layout.activity_access_keys_list, parent, false);
        // attachToParent true needs a non-null parent; with null it fails on addView after
        // inflation has already happened.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityAccessKeysListBinding bind(@NonNull final View rootView) {
        int id;

        // id is updated before each lookup, so when any check fails and control leaves this block,
        // id holds the ID that was not found. For example, a layout without buyKeyBanner produces
        // a message ending in that ID's full resource name, and the later views are never
        // searched.
        missingId:
        {
            id = R.id.accessKeysContainer;
            final SettingsLayout accessKeysContainer = ViewBindings.findChildViewById(rootView, id);
            if (accessKeysContainer != null) {
                id = R.id.addKeyButton;
                final SecondaryTextButton addKeyButton = ViewBindings.findChildViewById(rootView, id);
                if (addKeyButton != null) {
                    id = R.id.buyKeyBanner;
                    final TextBanner buyKeyBanner = ViewBindings.findChildViewById(rootView, id);
                    if (buyKeyBanner != null) {
                        id = R.id.buyKeyBannerView;
                        final CardView buyKeyBannerView = ViewBindings.findChildViewById(rootView, id);
                        if (buyKeyBannerView != null) {
                            // contentContainer must exist for bind to succeed, but only its
                            // presence is checked; no field keeps it.
                            id = R.id.contentContainer;
                            final ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                            if (contentContainer != null) {
                                id = R.id.contentScroll;
                                final ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
                                if (contentScroll != null) {
                                    id = R.id.descriptionText;
                                    final Text descriptionText = ViewBindings.findChildViewById(rootView, id);
                                    if (descriptionText != null) {
                                        id = R.id.dividerView;
                                        final View dividerView = ViewBindings.findChildViewById(rootView, id);
                                        if (dividerView != null) {
                                            id = R.id.errorView;
                                            final View errorView = ViewBindings.findChildViewById(rootView, id);
                                            if (errorView != null) {
                                                // The error block is bound as soon as its root is
                                                // found, so a view absent inside it throws from
                                                // ViewAccessKeysErrorBinding.bind with that inner
                                                // view's name, before progressView and toolBar are
                                                // checked.
                                                final ViewAccessKeysErrorBinding viewAccessKeysErrorBinding = ViewAccessKeysErrorBinding.bind(errorView);
                                                id = R.id.progressView;
                                                final View progressView = ViewBindings.findChildViewById(rootView, id);
                                                if (progressView != null) {
                                                    // Likewise the progress block is bound here, so its
                                                    // four skeleton items must exist before toolBar is
                                                    // looked up.
                                                    final ViewAccessKeysProgressBinding viewAccessKeysProgressBinding = ViewAccessKeysProgressBinding.bind(progressView);
                                                    id = R.id.toolBar;
                                                    final PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolBar != null) {
                                                        return new ActivityAccessKeysListBinding(
                                                            (ConstraintLayout) rootView,
                                                            accessKeysContainer,
                                                            addKeyButton,
                                                            buyKeyBanner,
                                                            buyKeyBannerView,
                                                            contentScroll,
                                                            descriptionText,
                                                            dividerView,
                                                            viewAccessKeysErrorBinding,
                                                            viewAccessKeysProgressBinding,
                                                            toolBar
                                                        );
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName gives the package:type/name form, so the message points at the layout
        // entry rather than a bare number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
