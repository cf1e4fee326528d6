/*
 * Binds the fragment_accept_documents layout: a LinearLayout root holding a SuperPrimaryTextButton
 * accept button and a RecyclerView for the document list. inflate produces the view tree and
 * delegates to bind. bind resolves both children by id and builds the binding only when both are
 * present; a missing one ends in a NullPointerException naming its id.
 */
package com.zenlera.smarthome.shared.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAcceptDocumentsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperPrimaryTextButton acceptButton;

    @NonNull
    public final RecyclerView documentsList;

    private FragmentAcceptDocumentsBinding(
        @NonNull LinearLayout rootView,
        @NonNull SuperPrimaryTextButton acceptButton,
        @NonNull RecyclerView documentsList
    ) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.documentsList = documentsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAcceptDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // In the single-argument form there is no parent, so no parent-derived layout parameters
        // are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAcceptDocumentsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_accept_documents, parent, false);
        // When attachToParent is true, parent must be non-null, since the root is added to it
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAcceptDocumentsBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // With acceptButton found and documentsList absent, id ends as R.id.documentsList and the
        // message carries that view's resource name.
        missingId: {
            id = R.id.acceptButton;
            SuperPrimaryTextButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.documentsList;
            RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
            if (documentsList == null) {
                break missingId;
            }

            // The cast assumes the root of the layout is a LinearLayout.
            return new FragmentAcceptDocumentsBinding((LinearLayout) rootView, acceptButton,
                documentsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
