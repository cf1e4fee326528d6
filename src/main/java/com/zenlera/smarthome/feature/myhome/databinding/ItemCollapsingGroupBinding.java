/*
 * Binds a collapsible group header in the my home list, with a title text and an image, under a
 * LinearLayout root. bind finds the image first, then the title, and throws with the name of
 * whichever is absent first.
 */
package com.zenlera.smarthome.feature.myhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class ItemCollapsingGroupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Found first in bind; if absent, the title is never searched and the message names this view.
     */
    @NonNull
    public final AppCompatImageView expandCollapseImage;

    @NonNull
    public final Text titleText;

    public ItemCollapsingGroupBinding(
        @NonNull final LinearLayout rootView,
        @NonNull final AppCompatImageView expandCollapseImage,
        @NonNull final Text titleText
    ) {
        this.rootView = rootView;
        this.expandCollapseImage = expandCollapseImage;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollapsingGroupBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCollapsingGroupBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        // Detached inflation as in the other bindings; attachToParent true requires a non-null
        // parent.
        final View rootView = layoutInflater.inflate(R.layout.item_collapsing_group, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemCollapsingGroupBinding bind(@NonNull final View rootView) {
        int id;

        // Only the inner check needs a break; failure of the outer check simply falls out of the
        // block. In both cases id holds the last ID tried.
        missingId:
        {
            id = R.id.expandCollapseImage;
            final AppCompatImageView expandCollapseImage = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapseImage != null) {
                id = R.id.titleText;
                final Text titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The cast demands a LinearLayout at the top of the layout.
                    return new ItemCollapsingGroupBinding(
                        (LinearLayout) rootView,
                        expandCollapseImage,
                        titleText
                    );
                }
                break missingId;
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
