/*
 * Collects the snapshot layout's views into final fields: two linear-layout panels, a key label, a
 * no-video text, a circular progress and an aspect-ratio preview image. Unlike the other bindings,
 * inflate adds the layout's content directly into the given parent and then binds that parent, so
 * the parent serves as the root. bind looks up seven child IDs in a fixed order and throws, naming
 * the first one not found.
 */
package com.zenlera.smarthome.shared.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenlera.designsystem.image.AspectRatioImageView;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.label.KeyLabel;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyhomeSnapshotViewBinding implements ViewBinding {
    public final LinearLayout cameraUnavailableView;
    public final KeyLabel keyLabel;
    public final Text noVideoText;
    public final CircularProgress placeholderCircularProgress;
    public final AspectRatioImageView previewImage;
    /**
     * Typed as a plain View because the root is whatever parent the content was inflated into, and
     * bind never casts it.
     */
    public final View rootView;
    public final LinearLayout tariffProRequiredView;

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public MyhomeSnapshotViewBinding(View rootView, LinearLayout cameraUnavailableView, KeyLabel keyLabel, Text noVideoText, CircularProgress placeholderCircularProgress, AspectRatioImageView previewImage, LinearLayout tariffProRequiredView) {
        this.rootView = rootView;
        this.cameraUnavailableView = cameraUnavailableView;
        this.keyLabel = keyLabel;
        this.noVideoText = noVideoText;
        this.placeholderCircularProgress = placeholderCircularProgress;
        this.previewImage = previewImage;
        this.tariffProRequiredView = tariffProRequiredView;
    }

    /**
     * parent is required because it becomes the root. A null parent throws a NullPointerException
     * with the message "parent".
     */
    public static MyhomeSnapshotViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent, so bind is then called on
        // parent rather than on a separate inflated root.
        inflater.inflate(R.layout.myhome_snapshot_view, parent);
        return bind(parent);
    }

    public static MyhomeSnapshotViewBinding bind(View rootView) {
        // id is set before each lookup. If the key label is found but noVideoImage is absent, the
        // exception names noVideoImage.
        int id = R.id.cameraUnavailableView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cameraUnavailableView);
        if (linearLayout != null) {
            id = R.id.keyLabel;
            KeyLabel keyLabel = (KeyLabel) ViewBindings.findChildViewById(rootView, R.id.keyLabel);
            if (keyLabel != null) {
                // noVideoImage must be present for binding to succeed, but it has no field and is
                // not stored.
                id = R.id.noVideoImage;
                if (((RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.noVideoImage)) != null) {
                    id = R.id.noVideoText;
                    Text text = (Text) ViewBindings.findChildViewById(rootView, R.id.noVideoText);
                    if (text != null) {
                        id = R.id.placeholderCircularProgress;
                        CircularProgress circularProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, R.id.placeholderCircularProgress);
                        if (circularProgress != null) {
                            id = R.id.previewImage;
                            AspectRatioImageView aspectRatioImageView = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, R.id.previewImage);
                            if (aspectRatioImageView != null) {
                                id = R.id.tariffProRequiredView;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tariffProRequiredView);
                                if (linearLayout2 != null) {
                                    // Arguments follow the constructor's order: root, unavailable
                                    // panel, key label, no-video text, progress, preview image,
                                    // then the second panel.
                                    return new MyhomeSnapshotViewBinding(rootView, linearLayout, keyLabel, text, circularProgress, aspectRatioImageView, linearLayout2);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
