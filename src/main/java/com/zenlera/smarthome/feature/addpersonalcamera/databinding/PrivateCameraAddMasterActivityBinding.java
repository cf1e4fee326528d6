/*
 * View binding for a layout whose root is itself a FragmentContainerView. inflate creates the view
 * and bind wraps it, with no child lookups by id.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;

public final class PrivateCameraAddMasterActivityBinding implements ViewBinding {

    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Same object as rootView, because the only bound view in this layout is its root.
     */
    @NonNull
    public final FragmentContainerView container;

    private PrivateCameraAddMasterActivityBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateCameraAddMasterActivityBinding bind(@NonNull View rootView) {
        // Explicit null check, so a null root fails with a named exception before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView container = (FragmentContainerView) rootView;

        return new PrivateCameraAddMasterActivityBinding((FragmentContainerView) rootView, container);
    }

    @NonNull
    public static PrivateCameraAddMasterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateCameraAddMasterActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the parent still supplies layout params; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.private_camera_add_master_activity, parent, false);


        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
