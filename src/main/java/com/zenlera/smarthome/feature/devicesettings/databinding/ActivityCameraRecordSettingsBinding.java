/*
 * Binds the camera recording settings layout to typed fields: an archive section made of a layout,
 * a switch cell and a hint text, and an events section made of a title, a hint and two matching
 * selectable cards, one for on and one for off, each with its own animation, label and circular
 * progress. bind looks up all fourteen child views by id in a fixed order and builds the object
 * only when every one is found. Both inflate overloads create the layout and then route through
 * bind, so either entry point runs the same checks.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlera.designsystem.card.SelectableCardView;
import com.zenlera.designsystem.container.settings.ComplexSettingsCell;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCameraRecordSettingsBinding implements ViewBinding {
    /**
     * The inflated layout's top view, handed out by getRoot; bind casts the root it receives to
     * ConstraintLayout, so any other root type throws ClassCastException there.
     */
    private final ConstraintLayout rootView;

    public final Text recordArchiveHintText;

    public final SettingsLayout recordArchiveLayout;

    public final ComplexSettingsCell recordArchiveSwitch;

    public final Text recordEventsHintText;

    /**
     * The off and on cards expose the same four parts under mirrored names (AnimationView,
     * Container, LabelText, Progress), so each part of either card can be updated through its own
     * reference.
     */
    public final LottieAnimationView recordEventsOffAnimationView;

    public final SelectableCardView recordEventsOffContainer;

    public final Text recordEventsOffLabelText;

    public final CircularProgress recordEventsOffProgress;

    public final LottieAnimationView recordEventsOnAnimationView;

    public final SelectableCardView recordEventsOnContainer;

    public final Text recordEventsOnLabelText;

    public final CircularProgress recordEventsOnProgress;

    public final Text recordEventsTitleText;

    public final PrimaryToolbar toolbar;

    /**
     * Private, so instances come only from bind after every argument has passed a null check; the
     * constructor itself copies the references without checking them.
     */
    private ActivityCameraRecordSettingsBinding(ConstraintLayout rootView, Text recordArchiveHintText, SettingsLayout recordArchiveLayout, ComplexSettingsCell recordArchiveSwitch, Text recordEventsHintText, LottieAnimationView recordEventsOffAnimationView, SelectableCardView recordEventsOffContainer, Text recordEventsOffLabelText, CircularProgress recordEventsOffProgress, LottieAnimationView recordEventsOnAnimationView, SelectableCardView recordEventsOnContainer, Text recordEventsOnLabelText, CircularProgress recordEventsOnProgress, Text recordEventsTitleText, PrimaryToolbar toolbar) {
        this.rootView = rootView;
        this.recordArchiveHintText = recordArchiveHintText;
        this.recordArchiveLayout = recordArchiveLayout;
        this.recordArchiveSwitch = recordArchiveSwitch;
        this.recordEventsHintText = recordEventsHintText;
        this.recordEventsOffAnimationView = recordEventsOffAnimationView;
        this.recordEventsOffContainer = recordEventsOffContainer;
        this.recordEventsOffLabelText = recordEventsOffLabelText;
        this.recordEventsOffProgress = recordEventsOffProgress;
        this.recordEventsOnAnimationView = recordEventsOnAnimationView;
        this.recordEventsOnContainer = recordEventsOnContainer;
        this.recordEventsOnLabelText = recordEventsOnLabelText;
        this.recordEventsOnProgress = recordEventsOnProgress;
        this.recordEventsTitleText = recordEventsTitleText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups are nested so each one runs only after the previous view was found; id is reassigned
     * just before each lookup, which keeps it pointing at the view that failed when control drops
     * out to the throw below.
     */
    public static ActivityCameraRecordSettingsBinding bind(View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.recordArchiveHintText;
        // Each found view is cast to its field type; a view that carries the right id but has a
        // different class raises ClassCastException here instead of the missing-view exception.
        Text recordArchiveHintText = (Text) ViewBindings.findChildViewById(rootView, R.id.recordArchiveHintText);
        if (recordArchiveHintText != null) {
            id = R.id.recordArchiveLayout;
            SettingsLayout recordArchiveLayout = (SettingsLayout) ViewBindings.findChildViewById(rootView, R.id.recordArchiveLayout);
            if (recordArchiveLayout != null) {
                id = R.id.recordArchiveSwitch;
                ComplexSettingsCell recordArchiveSwitch = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, R.id.recordArchiveSwitch);
                if (recordArchiveSwitch != null) {
                    id = R.id.recordEventsHintText;
                    Text recordEventsHintText = (Text) ViewBindings.findChildViewById(rootView, R.id.recordEventsHintText);
                    if (recordEventsHintText != null) {
                        id = R.id.recordEventsOffAnimationView;
                        LottieAnimationView recordEventsOffAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, R.id.recordEventsOffAnimationView);
                        if (recordEventsOffAnimationView != null) {
                            id = R.id.recordEventsOffContainer;
                            SelectableCardView recordEventsOffContainer = (SelectableCardView) ViewBindings.findChildViewById(rootView, R.id.recordEventsOffContainer);
                            if (recordEventsOffContainer != null) {
                                id = R.id.recordEventsOffLabelText;
                                Text recordEventsOffLabelText = (Text) ViewBindings.findChildViewById(rootView, R.id.recordEventsOffLabelText);
                                if (recordEventsOffLabelText != null) {
                                    id = R.id.recordEventsOffProgress;
                                    CircularProgress recordEventsOffProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, R.id.recordEventsOffProgress);
                                    if (recordEventsOffProgress != null) {
                                        id = R.id.recordEventsOnAnimationView;
                                        // The on-card lookups repeat the off-card order of
                                        // animation, container, label and progress, so the two
                                        // cards are checked part by part in the same sequence.
                                        LottieAnimationView recordEventsOnAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, R.id.recordEventsOnAnimationView);
                                        if (recordEventsOnAnimationView != null) {
                                            id = R.id.recordEventsOnContainer;
                                            SelectableCardView recordEventsOnContainer = (SelectableCardView) ViewBindings.findChildViewById(rootView, R.id.recordEventsOnContainer);
                                            if (recordEventsOnContainer != null) {
                                                id = R.id.recordEventsOnLabelText;
                                                Text recordEventsOnLabelText = (Text) ViewBindings.findChildViewById(rootView, R.id.recordEventsOnLabelText);
                                                if (recordEventsOnLabelText != null) {
                                                    id = R.id.recordEventsOnProgress;
                                                    CircularProgress recordEventsOnProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, R.id.recordEventsOnProgress);
                                                    if (recordEventsOnProgress != null) {
                                                        id = R.id.recordEventsTitleText;
                                                        Text recordEventsTitleText = (Text) ViewBindings.findChildViewById(rootView, R.id.recordEventsTitleText);
                                                        if (recordEventsTitleText != null) {
                                                            id = R.id.toolbar;
                                                            PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                // Arguments must follow the constructor's parameter
                                                                // order; several share a type (Text,
                                                                // LottieAnimationView, SelectableCardView,
                                                                // CircularProgress), so swapping two of the same
                                                                // type would still compile but bind the wrong views.
                                                                return new ActivityCameraRecordSettingsBinding((ConstraintLayout) rootView, recordArchiveHintText, recordArchiveLayout, recordArchiveSwitch, recordEventsHintText, recordEventsOffAnimationView, recordEventsOffContainer, recordEventsOffLabelText, recordEventsOffProgress, recordEventsOnAnimationView, recordEventsOnContainer, recordEventsOnLabelText, recordEventsOnProgress, recordEventsTitleText, toolbar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: for a layout lacking only recordEventsOnProgress, the first eleven lookups
        // succeed, id was last set to R.id.recordEventsOnProgress, and the message ends with that
        // resource's full name; the title text and toolbar are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityCameraRecordSettingsBinding inflate(LayoutInflater inflater) {
        // Null parent and false: the root is returned detached and without parent layout params,
        // for callers that add it to a window themselves.
        return inflate(inflater, null, false);
    }

    public static ActivityCameraRecordSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root that bind expects;
        // the parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_camera_record_settings, parent, false);
        // Attaching is done by hand after inflation; passing true with a null parent throws at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
