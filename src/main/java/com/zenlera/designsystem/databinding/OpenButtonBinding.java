/*
 * Holds typed references to the open button's progress indicator and image, which live inside a
 * parent that the layout has been inflated into. Callers either inflate through a required parent
 * or bind a view that is already populated. Both paths end in bind, which fails with the name of
 * the first view it cannot find.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.progress.monochrome.CircularProgress;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Разметка виджета кнопки открытия.
 */
public final class OpenButtonBinding implements ViewBinding {

    /**
     * Here the root is the parent passed to inflate or bind, not a view created for this binding,
     * so getRoot returns that container.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final CircularProgress openCircularProgress;

    @NonNull
    public final AppCompatImageView openImage;

    public OpenButtonBinding(
        @NonNull final View rootView,
        @NonNull final CircularProgress openCircularProgress,
        @NonNull final AppCompatImageView openImage
    ) {
        this.rootView = rootView;
        this.openCircularProgress = openCircularProgress;
        this.openImage = openImage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenButtonBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent) {
        // The two-argument inflate below puts the layout's views straight into parent, so a parent
        // is required; without one there would be nothing to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This form adds the inflated views to parent and returns parent, which is why bind then
        // searches parent itself.
        layoutInflater.inflate(R.layout.open_button, parent);
        return bind(parent);
    }

    @NonNull
    public static OpenButtonBinding bind(@NonNull final View rootView) {
        int id;

        // id tracks the ID being looked up, so after a break it names the first view not found;
        // the progress view is checked before the image.
        missingId:
        {
            id = R.id.openCircularProgress;
            final CircularProgress openCircularProgress = ViewBindings.findChildViewById(rootView, id);
            if (openCircularProgress != null) {
                id = R.id.openImage;
                final AppCompatImageView openImage = ViewBindings.findChildViewById(rootView, id);
                if (openImage != null) {
                    return new OpenButtonBinding(
                        rootView,
                        openCircularProgress,
                        openImage
                    );
                }
                break missingId;
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
