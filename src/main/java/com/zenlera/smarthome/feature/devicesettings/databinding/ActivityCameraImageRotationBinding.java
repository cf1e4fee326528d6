/*
 * Wraps the camera image rotation layout so callers get typed references to its toolbar, settings
 * container and two rotation cells instead of looking views up by id. Callers either inflate the
 * layout through inflate, which then calls bind, or pass an already inflated root to bind
 * directly. bind checks that each of the four views exists and only then calls the private
 * constructor, so a built instance never holds a null field.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.container.settings.ComplexSettingsCell;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCameraImageRotationBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts the passed root to ConstraintLayout,
     * so a root of any other type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final SettingsLayout container;

    public final ComplexSettingsCell rotateHorizontallyButton;

    public final ComplexSettingsCell rotateVerticallyButton;

    public final PrimaryToolbar toolbar;

    private ActivityCameraImageRotationBinding(ConstraintLayout rootView, SettingsLayout container, ComplexSettingsCell rotateHorizontallyButton, ComplexSettingsCell rotateVerticallyButton, PrimaryToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.rotateHorizontallyButton = rotateHorizontallyButton;
        this.rotateVerticallyButton = rotateVerticallyButton;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if the previous one found its view, and id is advanced just before it,
     * so on failure id names the first missing view: with container present but
     * rotateHorizontallyButton absent, the message reports rotateHorizontallyButton and the last
     * two views are never searched.
     */
    public static ActivityCameraImageRotationBinding bind(View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.container;
        SettingsLayout container = (SettingsLayout) ViewBindings.findChildViewById(rootView, R.id.container);
        if (container != null) {
            id = R.id.rotateHorizontallyButton;
            ComplexSettingsCell rotateHorizontallyButton = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, R.id.rotateHorizontallyButton);
            if (rotateHorizontallyButton != null) {
                id = R.id.rotateVerticallyButton;
                ComplexSettingsCell rotateVerticallyButton = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, R.id.rotateVerticallyButton);
                if (rotateVerticallyButton != null) {
                    id = R.id.toolbar;
                    PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        return new ActivityCameraImageRotationBinding((ConstraintLayout) rootView, container, rotateHorizontallyButton, rotateVerticallyButton, toolbar);
                    }
                }
            }
        }
        // Reached by falling out of any failed null check; the id is turned into its resource name
        // through the root's Resources, so the message shows a readable name rather than an
        // integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityCameraImageRotationBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ActivityCameraImageRotationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
        // root rather than the parent, which bind needs; the parent still supplies layout params,
        // and the addView below does the attaching. attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_camera_image_rotation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
