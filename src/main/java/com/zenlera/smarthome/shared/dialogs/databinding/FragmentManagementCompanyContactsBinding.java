/*
 * Binds the fragment_management_company_contacts layout to typed references: a LinearLayout root
 * holding three ButtonSettingsCell rows and a PrimaryToolbar. Callers can inflate the layout,
 * which hands the new tree to bind, or they can call bind on a view they already hold. Either way,
 * bind looks up each child by id and builds an instance only when all four are found. The fields
 * are final and set once in the private constructor, so an instance keeps referring to the views
 * found at bind time.
 */
package com.zenlera.smarthome.shared.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.settings.ButtonSettingsCell;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentManagementCompanyContactsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonSettingsCell emailCell;

    @NonNull
    public final ButtonSettingsCell nameCell;

    @NonNull
    public final ButtonSettingsCell phoneCell;

    @NonNull
    public final PrimaryToolbar toolbar;

    private FragmentManagementCompanyContactsBinding(
        @NonNull LinearLayout rootView,
        @NonNull ButtonSettingsCell emailCell,
        @NonNull ButtonSettingsCell nameCell,
        @NonNull ButtonSettingsCell phoneCell,
        @NonNull PrimaryToolbar toolbar
    ) {
        this.rootView = rootView;
        this.emailCell = emailCell;
        this.nameCell = nameCell;
        this.phoneCell = phoneCell;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentManagementCompanyContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * parameters. Attaching happens through addView, so parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static FragmentManagementCompanyContactsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_management_company_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManagementCompanyContactsBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // Lookups run in field order, so when several views are absent the exception names the
        // first one. For example, with emailCell present and nameCell absent, id is R.id.nameCell
        // when the break happens.
        missingId: {
            id = R.id.emailCell;
            ButtonSettingsCell emailCell = ViewBindings.findChildViewById(rootView, id);
            if (emailCell == null) {
                break missingId;
            }

            id = R.id.nameCell;
            ButtonSettingsCell nameCell = ViewBindings.findChildViewById(rootView, id);
            if (nameCell == null) {
                break missingId;
            }

            id = R.id.phoneCell;
            ButtonSettingsCell phoneCell = ViewBindings.findChildViewById(rootView, id);
            if (phoneCell == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type raises
            // ClassCastException here.
            return new FragmentManagementCompanyContactsBinding((LinearLayout) rootView, emailCell,
                nameCell, phoneCell, toolbar);
        }
        // getResourceName turns the int id into its package:type/entry name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
