/*
 * Binds the error block of the access keys screen, either on its own or nested inside the list
 * screen's binding. bind requires three views, two text views and the retry button. It keeps only
 * the retry button, so the two texts serve as a check on the layout's shape.
 */
package com.zenlera.smarthome.feature.accesskeys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class ViewAccessKeysErrorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Obtained last in bind, after both text views have been found.
     */
    @NonNull
    public final PrimaryTextButton retryButton;

    public ViewAccessKeysErrorBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final PrimaryTextButton retryButton
    ) {
        this.rootView = rootView;
        this.retryButton = retryButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAccessKeysErrorBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAccessKeysErrorBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent true adds the view to parent and then requires parent
        // to be non-null.
        final View rootView = layoutInflater.inflate(R.layout.view_access_keys_error, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ViewAccessKeysErrorBinding bind(@NonNull final View rootView) {
        int id;

        // Lookup order is message text, title text, retry button, and id holds the one being
        // searched so a failure names it. For example, a layout without errorTitleText fails with
        // that ID even if retryButton is also absent.
        missingId:
        {
            id = R.id.errorMessageText;
            final Text errorMessageText = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText != null) {
                id = R.id.errorTitleText;
                final Text errorTitleText = ViewBindings.findChildViewById(rootView, id);
                if (errorTitleText != null) {
                    id = R.id.retryButton;
                    final PrimaryTextButton retryButton = ViewBindings.findChildViewById(rootView, id);
                    if (retryButton != null) {
                        // The root is cast to ConstraintLayout, so the error layout must use that
                        // as its top view.
                        return new ViewAccessKeysErrorBinding(
                            (ConstraintLayout) rootView,
                            retryButton
                        );
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
