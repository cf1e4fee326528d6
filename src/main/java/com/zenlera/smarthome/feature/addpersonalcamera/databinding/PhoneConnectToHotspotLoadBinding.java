/*
 * Binds the phone_connect_to_hotspot_load layout, a LinearLayout containing a circular progress
 * indicator and a progress text. inflate creates the root and passes it to bind. bind requires
 * both children and otherwise throws with the missing one's resource name.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

public final class PhoneConnectToHotspotLoadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Name spelled connectToHotshotProgress to match the layout id it is looked up by, so renaming
     * it alone would break the lookup.
     */
    @NonNull
    public final CircularProgress connectToHotshotProgress;

    @NonNull
    public final Text progressText;

    /**
     * Reached only from bind once both children have been found.
     */
    private PhoneConnectToHotspotLoadBinding(@NonNull LinearLayout rootView,
            @NonNull CircularProgress connectToHotshotProgress, @NonNull Text progressText) {
        this.rootView = rootView;
        this.connectToHotshotProgress = connectToHotshotProgress;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneConnectToHotspotLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneConnectToHotspotLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent
        // while returning the root itself for bind.
        View root = inflater.inflate(R.layout.phone_connect_to_hotspot_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneConnectToHotspotLoadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both children are absent the error names
            // connectToHotshotProgress.
            id = R.id.connectToHotshotProgress;
            CircularProgress connectToHotshotProgress = ViewBindings.findChildViewById(rootView, id);
            if (connectToHotshotProgress == null) {
                break missingId;
            }

            id = R.id.progressText;
            Text progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException
            // instead of the missing-view exception.
            return new PhoneConnectToHotspotLoadBinding((LinearLayout) rootView,
                    connectToHotshotProgress, progressText);
        }
        // On a break, id still holds the failed lookup, which getResourceName renders as its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
