/*
 * View binding for the login layout. bind looks up the fragment container child by id and pairs it
 * with the FrameLayout root, while inflate builds the layout and delegates to bind.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView container;

    /**
     * Refers to the root FrameLayout itself, not to a separate child.
     */
    @NonNull
    public final FrameLayout mainContainer;

    private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView container, @NonNull FrameLayout mainContainer) {
        this.rootView = rootView;
        this.container = container;
        this.mainContainer = mainContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so the error after the labeled block can name the view
        // that was missing.
        int id;
        missingId:
        {
            FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id = R.id.container);
            if (container == null) {
                // Leaves the block early. With only one lookup, reaching the throw always means
                // the container id was absent.
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout frameLayout = (FrameLayout) rootView;

            return new ActivityLoginBinding((FrameLayout) rootView, container, frameLayout);
        }
        // getResourceName returns the full resource name in package:type/entry form, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);


        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
