/*
 * Binds the power_connect_private_camera_fragment layout: a toolbar, title, description, device
 * image and apply button, plus two connection-variant sections and a Group. bind looks up each
 * view by id in field order. For ethernetView and wifiView, it finds the included root as a plain
 * View and wraps it in its own ConnectVariantLayoutBinding, so callers reach those sections'
 * children through nested bindings. Any failed lookup throws with the first missing id's resource
 * name.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

public final class PowerConnectPrivateCameraFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrimaryTextButton applyButton;

    /**
     * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
     * references; bind requires it by id like the other children.
     */
    @NonNull
    public final Group connectVariantGroup;

    @NonNull
    public final Text descriptionText;

    @NonNull
    public final AppCompatImageView deviceImage;

    /**
     * A nested binding rather than a view; its getRoot is the view found under the ethernetView
     * id.
     */
    @NonNull
    public final ConnectVariantLayoutBinding ethernetView;

    @NonNull
    public final Text titleText;

    @NonNull
    public final PrimaryToolbar toolbar;

    /**
     * Built by the same bind call as ethernetView but from a different root, so the two fields are
     * separate instances of one binding type.
     */
    @NonNull
    public final ConnectVariantLayoutBinding wifiView;

    /**
     * Private, so every instance comes from bind with each argument already resolved, including
     * the two nested bindings.
     */
    private PowerConnectPrivateCameraFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrimaryTextButton applyButton, @NonNull Group connectVariantGroup,
            @NonNull Text descriptionText, @NonNull AppCompatImageView deviceImage,
            @NonNull ConnectVariantLayoutBinding ethernetView, @NonNull Text titleText,
            @NonNull PrimaryToolbar toolbar, @NonNull ConnectVariantLayoutBinding wifiView) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.connectVariantGroup = connectVariantGroup;
        this.descriptionText = descriptionText;
        this.deviceImage = deviceImage;
        this.ethernetView = ethernetView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.wifiView = wifiView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PowerConnectPrivateCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerConnectPrivateCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's layout params while
        // keeping the returned view the fragment root bind expects.
        View root = inflater.inflate(R.layout.power_connect_private_camera_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PowerConnectPrivateCameraFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block to the throw, with id set to the view that was
        // missing.
        missingId: {
            id = R.id.applyButton;
            PrimaryTextButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.connectVariantGroup;
            Group connectVariantGroup = ViewBindings.findChildViewById(rootView, id);
            if (connectVariantGroup == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            Text descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.deviceImage;
            AppCompatImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
            if (deviceImage == null) {
                break missingId;
            }

            id = R.id.ethernetView;
            // Looked up as a plain View because the id marks the root of an included layout; only
            // its nested binding is stored.
            View ethernetView = ViewBindings.findChildViewById(rootView, id);
            if (ethernetView == null) {
                break missingId;
            }
            // ConnectVariantLayoutBinding.bind receives the found view, so a failure there comes
            // from that binding rather than from this block's error path.
            ConnectVariantLayoutBinding binding_ethernetView = ConnectVariantLayoutBinding.bind(ethernetView);

            id = R.id.titleText;
            Text titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.wifiView;
            View wifiView = ViewBindings.findChildViewById(rootView, id);
            if (wifiView == null) {
                break missingId;
            }
            // Same binding type as for ethernetView, bound to the view under the wifiView id.
            ConnectVariantLayoutBinding binding_wifiView = ConnectVariantLayoutBinding.bind(wifiView);

            // The cast requires a ConstraintLayout root; any other type throws ClassCastException
            // after all lookups and both nested binds have run.
            return new PowerConnectPrivateCameraFragmentBinding((ConstraintLayout) rootView,
                    applyButton, connectVariantGroup, descriptionText, deviceImage,
                    binding_ethernetView, titleText, toolbar, binding_wifiView);
        }
        // getResourceName renders the saved id as package:type/entry, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
