/*
 * Binds the item_device_filter layout, whose root is itself a SecondaryTextButton with no children
 * to look up; bind checks the view for null, casts it and stores it as both rootView and
 * deviceButton.
 */
package com.zenlera.smarthome.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDeviceFilterBinding implements ViewBinding {
    /**
     * Same object as rootView, since bind passes the one cast view for both.
     */
    public final SecondaryTextButton deviceButton;
    private final SecondaryTextButton rootView;

    private ItemDeviceFilterBinding(SecondaryTextButton secondaryTextButton, SecondaryTextButton secondaryTextButton2) {
        this.rootView = secondaryTextButton;
        this.deviceButton = secondaryTextButton2;
    }

    @Override
    public SecondaryTextButton getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the button is not attached and gets no parent layout params.
     */
    public static ItemDeviceFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDeviceFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_device_filter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemDeviceFilterBinding bind(View view) {
        if (view != null) {
            SecondaryTextButton secondaryTextButton = (SecondaryTextButton) view;
            return new ItemDeviceFilterBinding(secondaryTextButton, secondaryTextButton);
        }
        // A null view fails here with the message rootView; a non-null view of another class fails
        // at the cast instead.
        throw new NullPointerException("rootView");
    }
}
