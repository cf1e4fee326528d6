/*
 * Binds the item that leads to the user's requests, under a ConstraintLayout root. bind confirms
 * that an icon, a title text and a right-side icon exist, in that order, and throws naming the
 * first one absent. None of them is kept, so the binding exposes only the root.
 */
package com.zenlera.smarthome.feature.myhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class ItemManagementCompanyUserRequestsBinding implements ViewBinding {

    /**
     * The sole field; the three checked children are reachable only through it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemManagementCompanyUserRequestsBinding(
        @NonNull final ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManagementCompanyUserRequestsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemManagementCompanyUserRequestsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        // Detached inflation; attachToParent true requires a non-null parent.
        final View rootView = layoutInflater.inflate(R.layout.item_management_company_user_requests, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemManagementCompanyUserRequestsBinding bind(@NonNull final View rootView) {
        int id;

        // id holds iconImage, then requestsTitleText, then rightIconImage. A layout lacking only
        // rightIconImage fails with that name after the first two pass.
        missingId:
        {
            id = R.id.iconImage;
            final RoundedImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.requestsTitleText;
                final Text requestsTitleText = ViewBindings.findChildViewById(rootView, id);
                if (requestsTitleText != null) {
                    id = R.id.rightIconImage;
                    final AppCompatImageView rightIconImage = ViewBindings.findChildViewById(rootView, id);
                    if (rightIconImage != null) {
                        // The cast requires a ConstraintLayout as the layout's top view.
                        return new ItemManagementCompanyUserRequestsBinding(
                            (ConstraintLayout) rootView
                        );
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
