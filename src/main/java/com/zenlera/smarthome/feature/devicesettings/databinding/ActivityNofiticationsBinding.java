/*
 * Binds the activity_nofitications layout to typed fields. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up each of seven required children by ID and
 * builds the binding only if all are present. Fields are final, public and set once by the private
 * constructor, so a caller holding a binding can use any of them without null checks. A missing
 * child ends bind with a NullPointerException naming its resource, never with a partly filled
 * binding.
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

public final class ActivityNofiticationsBinding implements ViewBinding {
    /**
     * getRoot returns this value typed as ConstraintLayout; bind casts the root it is given to
     * that class.
     */
    private final ConstraintLayout rootView;

    public final ComplexSettingsCell deviceUnavailableLogCell;

    public final ComplexSettingsCell deviceUnavailablePushCell;

    public final SettingsLayout eventsLogContainer;

    public final ComplexSettingsCell motionDetectionLogCell;

    public final ComplexSettingsCell motionDetectionPushCell;

    public final SettingsLayout pushContainer;

    public final PrimaryToolbar toolbar;

    private ActivityNofiticationsBinding(ConstraintLayout rootView,
            ComplexSettingsCell deviceUnavailableLogCell,
            ComplexSettingsCell deviceUnavailablePushCell,
            SettingsLayout eventsLogContainer,
            ComplexSettingsCell motionDetectionLogCell,
            ComplexSettingsCell motionDetectionPushCell,
            SettingsLayout pushContainer,
            PrimaryToolbar toolbar) {
        this.rootView = rootView;
        this.deviceUnavailableLogCell = deviceUnavailableLogCell;
        this.deviceUnavailablePushCell = deviceUnavailablePushCell;
        this.eventsLogContainer = eventsLogContainer;
        this.motionDetectionLogCell = motionDetectionLogCell;
        this.motionDetectionPushCell = motionDetectionPushCell;
        this.pushContainer = pushContainer;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is returned detached and without layout params
     * from a parent.
     */
    public static ActivityNofiticationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNofiticationsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because with attachment it would return the
        // parent instead of the layout root that bind expects. Attaching is done below by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_nofitications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNofiticationsBinding bind(View rootView) {
        // Tracks the ID being looked up so the code after the labelled block knows which child was
        // missing.
        int id;
        // Each lookup runs in order and the first null breaks out. For example, if
        // deviceUnavailableLogCell is present but deviceUnavailablePushCell is not, id then holds
        // R.id.deviceUnavailablePushCell and no later child is looked up.
        missingId: {
            id = R.id.deviceUnavailableLogCell;
            // The cast is checked only at runtime: a view with this ID but another class throws
            // ClassCastException rather than being reported as missing.
            ComplexSettingsCell deviceUnavailableLogCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, id);
            if (deviceUnavailableLogCell == null) {
                break missingId;
            }

            id = R.id.deviceUnavailablePushCell;
            ComplexSettingsCell deviceUnavailablePushCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, id);
            if (deviceUnavailablePushCell == null) {
                break missingId;
            }

            id = R.id.eventsLogContainer;
            SettingsLayout eventsLogContainer = (SettingsLayout) ViewBindings.findChildViewById(rootView, id);
            if (eventsLogContainer == null) {
                break missingId;
            }

            id = R.id.motionDetectionLogCell;
            ComplexSettingsCell motionDetectionLogCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, id);
            if (motionDetectionLogCell == null) {
                break missingId;
            }

            id = R.id.motionDetectionPushCell;
            ComplexSettingsCell motionDetectionPushCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, id);
            if (motionDetectionPushCell == null) {
                break missingId;
            }

            id = R.id.pushContainer;
            SettingsLayout pushContainer = (SettingsLayout) ViewBindings.findChildViewById(rootView, id);
            if (pushContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only reached when all seven lookups succeeded; a root that is not a ConstraintLayout
            // fails in this cast.
            return new ActivityNofiticationsBinding((ConstraintLayout) rootView,
                    deviceUnavailableLogCell, deviceUnavailablePushCell, eventsLogContainer,
                    motionDetectionLogCell, motionDetectionPushCell, pushContainer, toolbar);
        }
        // Reached only by a break; the resource name of the missing ID is appended to the message
        // of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
