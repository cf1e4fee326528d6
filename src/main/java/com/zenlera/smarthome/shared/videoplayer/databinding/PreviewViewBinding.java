/*
 * Binds the preview layout, whose root is a constraint layout, after checking that its progress
 * indicator, snapshot view and nested tariff panel exist. Only the root is kept; none of the
 * checked children get fields, so the binding exposes nothing but the root.
 */
package com.zenlera.smarthome.shared.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.shared.videoplayer.presentation.SnapshotView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public PreviewViewBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static PreviewViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PreviewViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same inflate pattern as the other bindings: the inflated root is returned and bound, and
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.preview_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PreviewViewBinding bind(View rootView) {
        // If the progress and snapshot view exist but the tariff panel does not, id has moved to
        // tariffProRequiredView and the exception names it.
        int id = R.id.placeholderCircularProgress;
        if (((CircularProgress) ViewBindings.findChildViewById(rootView, R.id.placeholderCircularProgress)) != null) {
            id = R.id.snapshotView;
            if (((SnapshotView) ViewBindings.findChildViewById(rootView, R.id.snapshotView)) != null) {
                id = R.id.tariffProRequiredView;
                // The tariff panel is fetched as a plain View and handed to
                // TariffProRequiredBinding.bind. That call's result is discarded, so only its own
                // checks or exceptions take effect here.
                View findView = ViewBindings.findChildViewById(rootView, R.id.tariffProRequiredView);
                if (findView != null) {
                    TariffProRequiredBinding.bind(findView);
                    return new PreviewViewBinding((ConstraintLayout) rootView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
