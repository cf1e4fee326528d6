/*
 * Binds the select_camera_model_fragment layout, a LinearLayout holding a toolbar, a description,
 * a RecyclerView list and an included progress section. inflate creates the root and passes it to
 * bind. bind looks up each child by id and wraps the progress section's root in a
 * ViewSelectCameraModelProgressBinding. A failed lookup throws with the first missing id's
 * resource name.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

public final class SelectCameraModelFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The RecyclerView itself; callers set its adapter and layout manager, since binding only
     * locates it.
     */
    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final Text descriptionText;

    /**
     * A nested binding, so the progress section's own children are reached through this field
     * rather than directly on this class.
     */
    @NonNull
    public final ViewSelectCameraModelProgressBinding progressView;

    @NonNull
    public final PrimaryToolbar toolbar;

    /**
     * Only bind calls this, after every lookup succeeded and the progress section was bound.
     */
    private SelectCameraModelFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView contentList, @NonNull Text descriptionText,
            @NonNull ViewSelectCameraModelProgressBinding progressView,
            @NonNull PrimaryToolbar toolbar) {
        this.rootView = rootView;
        this.contentList = contentList;
        this.descriptionText = descriptionText;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectCameraModelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectCameraModelFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the root take layout params from parent while the
        // returned view stays the fragment root.
        View root = inflater.inflate(R.layout.select_camera_model_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectCameraModelFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run contentList, descriptionText, progressView, toolbar; a null at any step
        // breaks to the throw with id naming that view.
        missingId: {
            id = R.id.contentList;
            RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            Text descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.progressView;
            // Found as a plain View because it is the root of an included layout that gets its own
            // binding next.
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            // The nested bind runs before toolbar is checked, so any error it raises surfaces
            // before a missing toolbar would be reported.
            ViewSelectCameraModelProgressBinding binding_progressView = ViewSelectCameraModelProgressBinding.bind(progressView);

            id = R.id.toolbar;
            PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException here.
            return new SelectCameraModelFragmentBinding((LinearLayout) rootView, contentList,
                    descriptionText, binding_progressView, toolbar);
        }
        // Resolves the failed id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
