/*
 * Binds the banner item that prompts creating a request, under a ConstraintLayout root. bind
 * requires four views: the action button, an icon and two texts. It keeps only the action button,
 * so the icon and texts are checked for presence and otherwise left as the layout defines them.
 */
package com.zenlera.smarthome.feature.myhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance holds a root and a button that bind has already found.
 */
public final class ItemManagementCompanyCreateRequestBannerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The one child exposed; code using this banner reaches the other views only through rootView.
     */
    @NonNull
    public final SuperPrimaryTextButton actionButton;

    public ItemManagementCompanyCreateRequestBannerBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final SuperPrimaryTextButton actionButton
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManagementCompanyCreateRequestBannerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemManagementCompanyCreateRequestBannerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        // Detached inflation; attachToParent true adds the view and requires parent non-null.
        final View rootView = layoutInflater.inflate(R.layout.item_management_company_create_request_banner, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemManagementCompanyCreateRequestBannerBinding bind(@NonNull final View rootView) {
        int id;

        // Lookup order is actionButton, iconImage, requestDescriptionText, requestTitleText, and
        // id is set before each. If the description and the title were both absent, the message
        // would name requestDescriptionText.
        missingId:
        {
            id = R.id.actionButton;
            final SuperPrimaryTextButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.iconImage;
                final AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = R.id.requestDescriptionText;
                    final Text requestDescriptionText = ViewBindings.findChildViewById(rootView, id);
                    if (requestDescriptionText != null) {
                        id = R.id.requestTitleText;
                        final Text requestTitleText = ViewBindings.findChildViewById(rootView, id);
                        if (requestTitleText != null) {
                            // Only the root and the button reach the instance.
                            return new ItemManagementCompanyCreateRequestBannerBinding(
                                (ConstraintLayout) rootView,
                                actionButton
                            );
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
