/*
 * Binds a layout whose top view is itself a text banner, so no children are searched and the
 * binding just wraps the root.
 */
package com.zenlera.smarthome.feature.myhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.banner.TextBanner;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTextBannerBinding implements ViewBinding {

    @NonNull
    public final TextBanner rootView;

    public ItemTextBannerBinding(
        @NonNull final TextBanner rootView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextBannerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTextBannerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent true adds the view and requires parent non-null.
        final View root = layoutInflater.inflate(R.layout.item_text_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBannerBinding bind(@NonNull final View rootView) {
        // With no child lookups, this null check is the only validation before the cast, and the
        // cast in turn needs the root to be a TextBanner.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTextBannerBinding(
            (TextBanner) rootView
        );
    }
}
