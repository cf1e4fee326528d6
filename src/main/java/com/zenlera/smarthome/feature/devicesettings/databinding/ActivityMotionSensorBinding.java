/*
 * Gives typed access to the children of the activity_motion_sensor layout. Both inflate overloads
 * inflate the layout and hand its root to bind. bind finds each required child by ID, wraps the
 * included progressView in its own ViewMovementDetectionProgressBinding, and passes them all to
 * the private constructor. A binding therefore exists only once every child has been found, so its
 * final public fields can be used without null checks.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMotionSensorBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a ConstraintLayout; bind casts whatever root it receives to that
     * class, so a root of another type throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final PrimaryTextButton applyButton;

    public final AppCompatSeekBar cameraSensitivitySeekBar;

    public final Text cameraSensitivityValueText;

    public final Group itemsGroup;

    /**
     * A nested binding rather than a view: its inner views come from the separate bind call made
     * on the progressView child.
     */
    public final ViewMovementDetectionProgressBinding progressView;

    public final CardView sensitivityContainer;

    public final Text sensitivityDescriptionText;

    public final Text sensitivityTitleText;

    public final PrimaryToolbar toolbar;

    private ActivityMotionSensorBinding(ConstraintLayout rootView,
            PrimaryTextButton applyButton, AppCompatSeekBar cameraSensitivitySeekBar,
            Text cameraSensitivityValueText, Group itemsGroup,
            ViewMovementDetectionProgressBinding progressView,
            CardView sensitivityContainer, Text sensitivityDescriptionText,
            Text sensitivityTitleText, PrimaryToolbar toolbar) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.cameraSensitivitySeekBar = cameraSensitivitySeekBar;
        this.cameraSensitivityValueText = cameraSensitivityValueText;
        this.itemsGroup = itemsGroup;
        this.progressView = progressView;
        this.sensitivityContainer = sensitivityContainer;
        this.sensitivityDescriptionText = sensitivityDescriptionText;
        this.sensitivityTitleText = sensitivityTitleText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and its layout params are not built from
     * any parent.
     */
    public static ActivityMotionSensorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMotionSensorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent, and the layout root is what bind needs. Attaching is done here by addView
        // instead, and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_motion_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMotionSensorBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so a break out of the labelled block leaves it
        // at the ID that came back null.
        int id;
        // Lookups run in this fixed order and stop at the first miss: with both applyButton and
        // toolbar absent, the error names only applyButton.
        missingId: {
            id = R.id.applyButton;
            // The cast is checked at runtime, so a view with this ID but another class throws
            // ClassCastException instead of being reported as missing.
            PrimaryTextButton applyButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.cameraSensitivitySeekBar;
            AppCompatSeekBar cameraSensitivitySeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (cameraSensitivitySeekBar == null) {
                break missingId;
            }

            id = R.id.cameraSensitivityValueText;
            Text cameraSensitivityValueText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (cameraSensitivityValueText == null) {
                break missingId;
            }

            id = R.id.itemsGroup;
            Group itemsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (itemsGroup == null) {
                break missingId;
            }

            id = R.id.progressView;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            // Binding the included view runs its own checks and can throw for its own missing
            // children before the lookups below run.
            ViewMovementDetectionProgressBinding viewMovementDetectionProgressBinding = ViewMovementDetectionProgressBinding.bind(progressView);

            id = R.id.sensitivityContainer;
            CardView sensitivityContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (sensitivityContainer == null) {
                break missingId;
            }

            id = R.id.sensitivityDescriptionText;
            Text sensitivityDescriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (sensitivityDescriptionText == null) {
                break missingId;
            }

            id = R.id.sensitivityTitleText;
            Text sensitivityTitleText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (sensitivityTitleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityMotionSensorBinding((ConstraintLayout) rootView, applyButton,
                    cameraSensitivitySeekBar, cameraSensitivityValueText, itemsGroup,
                    viewMovementDetectionProgressBinding, sensitivityContainer,
                    sensitivityDescriptionText, sensitivityTitleText, toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
