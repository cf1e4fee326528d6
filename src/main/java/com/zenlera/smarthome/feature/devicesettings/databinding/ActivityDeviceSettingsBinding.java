/*
 * Binds the device settings screen layout, whose top view is a LinearLayout, to twenty-three typed
 * fields: a toolbar with its divider, a scroll view, several settings containers holding text
 * cells and tappable cells, a content group and a nested progress binding. bind looks every view
 * up by id under the root in a fixed order and only constructs the object once all have been
 * found; the first missing id ends the search with an exception. The inflate overloads create the
 * layout and then call bind, so a caller gets the same checks whichever entry it uses. The
 * progress area is wrapped in its own binding rather than stored as a raw view.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;

import com.zenlera.designsystem.container.settings.ComplexSettingsCell;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.container.settings.TextSettingsCell;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDeviceSettingsBinding implements ViewBinding {
    /**
     * Top view returned by getRoot; bind casts its root argument to LinearLayout, so a root of
     * another type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final ComplexSettingsCell cameraNameCell;

    /**
     * A ConstraintLayout Group, which draws nothing itself but references other views by id, so
     * changing its visibility changes theirs together.
     */
    public final Group contentGroup;

    public final SettingsLayout deviceInfoContainer;

    /**
     * TextSettingsCell fields (model, status, type, MAC address, serial number) are typed apart
     * from the ComplexSettingsCell fields, so callers get each cell type's own API without
     * casting.
     */
    public final TextSettingsCell deviceModelCell;

    public final SettingsLayout deviceNameContainer;

    public final SettingsLayout deviceSettingsContainer;

    public final TextSettingsCell deviceStatusCell;

    public final TextSettingsCell deviceTypeCell;

    public final ComplexSettingsCell imageRotationCell;

    public final TextSettingsCell macAddressCell;

    public final ComplexSettingsCell movementDetectedCell;

    public final ComplexSettingsCell notificationsCell;

    /**
     * Stored as a binding, not a View: the included progress layout's children are reached through
     * this object's own fields.
     */
    public final ViewDeviceSettingsProgressBinding progressView;

    public final ComplexSettingsCell recordSettingsCell;

    /**
     * The scroll view found under the root; the cells and containers are looked up by id from the
     * root as well, so nesting them inside it does not change how bind finds them.
     */
    public final ScrollView scrollView;

    public final TextSettingsCell serialNumberCell;

    public final ComplexSettingsCell tariffChangeCell;

    public final PrimaryToolbar toolbar;

    public final MaterialDivider toolbarDivider;

    public final ComplexSettingsCell updateSoftwareCell;

    public final SettingsLayout updateSoftwareContainer;

    public final ComplexSettingsCell volumeSettingsCell;

    public final ComplexSettingsCell wifiChangeCell;

    /**
     * Private, so the only way to get an instance is bind, which passes each argument only after
     * its null check; parameter order must match the call in bind exactly.
     */
    private ActivityDeviceSettingsBinding(LinearLayout rootView, ComplexSettingsCell cameraNameCell,
            Group contentGroup, SettingsLayout deviceInfoContainer, TextSettingsCell deviceModelCell,
            SettingsLayout deviceNameContainer, SettingsLayout deviceSettingsContainer,
            TextSettingsCell deviceStatusCell, TextSettingsCell deviceTypeCell, ComplexSettingsCell imageRotationCell,
            TextSettingsCell macAddressCell, ComplexSettingsCell movementDetectedCell,
            ComplexSettingsCell notificationsCell, ViewDeviceSettingsProgressBinding progressView,
            ComplexSettingsCell recordSettingsCell, ScrollView scrollView, TextSettingsCell serialNumberCell,
            ComplexSettingsCell tariffChangeCell, PrimaryToolbar toolbar, MaterialDivider toolbarDivider,
            ComplexSettingsCell updateSoftwareCell, SettingsLayout updateSoftwareContainer,
            ComplexSettingsCell volumeSettingsCell, ComplexSettingsCell wifiChangeCell) {
        this.rootView = rootView;
        this.cameraNameCell = cameraNameCell;
        this.contentGroup = contentGroup;
        this.deviceInfoContainer = deviceInfoContainer;
        this.deviceModelCell = deviceModelCell;
        this.deviceNameContainer = deviceNameContainer;
        this.deviceSettingsContainer = deviceSettingsContainer;
        this.deviceStatusCell = deviceStatusCell;
        this.deviceTypeCell = deviceTypeCell;
        this.imageRotationCell = imageRotationCell;
        this.macAddressCell = macAddressCell;
        this.movementDetectedCell = movementDetectedCell;
        this.notificationsCell = notificationsCell;
        this.progressView = progressView;
        this.recordSettingsCell = recordSettingsCell;
        this.scrollView = scrollView;
        this.serialNumberCell = serialNumberCell;
        this.tariffChangeCell = tariffChangeCell;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
        this.updateSoftwareCell = updateSoftwareCell;
        this.updateSoftwareContainer = updateSoftwareContainer;
        this.volumeSettingsCell = volumeSettingsCell;
        this.wifiChangeCell = wifiChangeCell;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * ViewBindings.findChildViewById searches the root's children and their descendants, so views
     * nested in the scroll view or in containers are found, but the root itself is not matched; a
     * root that is not a ViewGroup yields null for every lookup and fails on the first id.
     */
    public static ActivityDeviceSettingsBinding bind(View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.cameraNameCell;
        // The first lookup; if cameraNameCell is missing, id still holds its initial value, so the
        // message names cameraNameCell and no other view is searched.
        ComplexSettingsCell cameraNameCell = (ComplexSettingsCell)ViewBindings.findChildViewById(rootView, R.id.cameraNameCell);
        if (cameraNameCell != null) {
            id = R.id.contentGroup;
            // Found like any child view, even though a Group only references other views; it must
            // therefore sit in the layout tree under the root to be found.
            Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.contentGroup);
            if (contentGroup != null) {
                id = R.id.deviceInfoContainer;
                SettingsLayout deviceInfoContainer = (SettingsLayout) ViewBindings.findChildViewById(rootView, R.id.deviceInfoContainer);
                if (deviceInfoContainer != null) {
                    id = R.id.deviceModelCell;
                    TextSettingsCell deviceModelCell = (TextSettingsCell) ViewBindings.findChildViewById(rootView, R.id.deviceModelCell);
                    if (deviceModelCell != null) {
                        id = R.id.deviceNameContainer;
                        SettingsLayout deviceNameContainer = (SettingsLayout) ViewBindings.findChildViewById(rootView, R.id.deviceNameContainer);
                        if (deviceNameContainer != null) {
                            id = R.id.deviceSettingsContainer;
                            SettingsLayout deviceSettingsContainer = (SettingsLayout) ViewBindings.findChildViewById(rootView, R.id.deviceSettingsContainer);
                            if (deviceSettingsContainer != null) {
                                id = R.id.deviceStatusCell;
                                TextSettingsCell deviceStatusCell = (TextSettingsCell) ViewBindings.findChildViewById(rootView, R.id.deviceStatusCell);
                                if (deviceStatusCell != null) {
                                    id = R.id.deviceTypeCell;
                                    TextSettingsCell deviceTypeCell = (TextSettingsCell) ViewBindings.findChildViewById(rootView, R.id.deviceTypeCell);
                                    if (deviceTypeCell != null) {
                                        id = R.id.imageRotationCell;
                                        ComplexSettingsCell imageRotationCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, R.id.imageRotationCell);
                                        if (imageRotationCell != null) {
                                            id = R.id.macAddressCell;
                                            TextSettingsCell macAddressCell = (TextSettingsCell) ViewBindings.findChildViewById(rootView, R.id.macAddressCell);
                                            if (macAddressCell != null) {
                                                id = R.id.movementDetectedCell;
                                                ComplexSettingsCell movementDetectedCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, R.id.movementDetectedCell);
                                                if (movementDetectedCell != null) {
                                                    id = R.id.notificationsCell;
                                                    ComplexSettingsCell notificationsCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, R.id.notificationsCell);
                                                    if (notificationsCell != null) {
                                                        id = R.id.progressView;
                                                        // Fetched as a plain View because its contents are
                                                        // described by a separate binding class; only its
                                                        // presence is checked here.
                                                        View progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
                                                        if (progressView != null) {
                                                            // The nested binding is built before the remaining
                                                            // lookups, so whatever its bind does with the
                                                            // included layout happens before recordSettingsCell
                                                            // is searched; the result is what gets stored in
                                                            // progressView.
                                                            ViewDeviceSettingsProgressBinding binding = ViewDeviceSettingsProgressBinding.bind(progressView);
                                                            // id moves on only after the nested bind returns, so
                                                            // a missing recordSettingsCell is reported by its
                                                            // own name, not as progressView.
                                                            id = R.id.recordSettingsCell;
                                                            ComplexSettingsCell recordSettingsCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, R.id.recordSettingsCell);
                                                            if (recordSettingsCell != null) {
                                                                id = R.id.scrollView;
                                                                // Cast to the platform ScrollView; a view with this
                                                                // id of another class would throw ClassCastException
                                                                // here.
                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                                                if (scrollView != null) {
                                                                    id = R.id.serialNumberCell;
                                                                    TextSettingsCell serialNumberCell = (TextSettingsCell) ViewBindings.findChildViewById(rootView, R.id.serialNumberCell);
                                                                    if (serialNumberCell != null) {
                                                                        id = R.id.tariffChangeCell;
                                                                        ComplexSettingsCell tariffChangeCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, R.id.tariffChangeCell);
                                                                        if (tariffChangeCell != null) {
                                                                            id = R.id.toolbar;
                                                                            PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                id = R.id.toolbarDivider;
                                                                                // MaterialDivider comes from the Material Components
                                                                                // library; it is required like every other view, so
                                                                                // a layout without the divider fails here with
                                                                                // toolbarDivider in the message.
                                                                                MaterialDivider toolbarDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.toolbarDivider);
                                                                                if (toolbarDivider != null) {
                                                                                    id = R.id.updateSoftwareCell;
                                                                                    ComplexSettingsCell updateSoftwareCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, R.id.updateSoftwareCell);
                                                                                    if (updateSoftwareCell != null) {
                                                                                        id = R.id.updateSoftwareContainer;
                                                                                        SettingsLayout updateSoftwareContainer = (SettingsLayout) ViewBindings.findChildViewById(rootView, R.id.updateSoftwareContainer);
                                                                                        if (updateSoftwareContainer != null) {
                                                                                            id = R.id.volumeSettingsCell;
                                                                                            ComplexSettingsCell volumeSettingsCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, R.id.volumeSettingsCell);
                                                                                            if (volumeSettingsCell != null) {
                                                                                                id = R.id.wifiChangeCell;
                                                                                                ComplexSettingsCell wifiChangeCell = (ComplexSettingsCell) ViewBindings.findChildViewById(rootView, R.id.wifiChangeCell);
                                                                                                if (wifiChangeCell != null) {
                                                                                                    // Passes binding, not the raw progressView, in the
                                                                                                    // progressView position; with twenty-four arguments,
                                                                                                    // many sharing ComplexSettingsCell or
                                                                                                    // TextSettingsCell types, a swap between two of the
                                                                                                    // same type would compile and silently wire the
                                                                                                    // wrong cell.
                                                                                                    return new ActivityDeviceSettingsBinding((LinearLayout) rootView, cameraNameCell, contentGroup, deviceInfoContainer, deviceModelCell, deviceNameContainer, deviceSettingsContainer, deviceStatusCell, deviceTypeCell, imageRotationCell, macAddressCell, movementDetectedCell, notificationsCell, binding, recordSettingsCell, scrollView, serialNumberCell, tariffChangeCell, toolbar, toolbarDivider, updateSoftwareCell, updateSoftwareContainer, volumeSettingsCell, wifiChangeCell);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks only updateSoftwareContainer, the nineteen lookups before
        // it succeed, id was last set to R.id.updateSoftwareContainer, and the message names that
        // resource; volumeSettingsCell and wifiChangeCell are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityDeviceSettingsBinding inflate(LayoutInflater inflater) {
        // Returns a detached root with no parent layout params; the caller is expected to place
        // it, typically as a screen's content view.
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the LinearLayout root that bind
        // needs rather than the parent; a given parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_device_settings, parent, false);
        // The attach step is done by hand after inflation; attachToParent true with a null parent
        // throws at addView before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
