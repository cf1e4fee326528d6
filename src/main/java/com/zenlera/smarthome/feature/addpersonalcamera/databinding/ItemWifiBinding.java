/*
 * Binds the item_wifi layout, one list entry showing a network name and two images, with its root
 * CardView doubling as the container field. inflate builds the root and delegates to bind. bind
 * looks up the three children and throws with the first missing id's resource name if any lookup
 * fails.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

public final class ItemWifiBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Set from the same reference as the root, so changing container changes the view that getRoot
     * returns.
     */
    @NonNull
    public final CardView container;

    @NonNull
    public final AppCompatImageView lockImage;

    @NonNull
    public final Text wifiNameText;

    @NonNull
    public final AppCompatImageView wifiPowerImage;

    private ItemWifiBinding(@NonNull CardView rootView, @NonNull CardView container,
            @NonNull AppCompatImageView lockImage, @NonNull Text wifiNameText,
            @NonNull AppCompatImageView wifiPowerImage) {
        this.rootView = rootView;
        this.container = container;
        this.lockImage = lockImage;
        this.wifiNameText = wifiNameText;
        this.wifiPowerImage = wifiPowerImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the item root as the returned view while still taking layout
        // params from parent, which suits adding the item to a list container later.
        View root = inflater.inflate(R.layout.item_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWifiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting the root rather than searching means container is never reported missing; a
            // root of another type throws ClassCastException before lockImage is checked.
            CardView container = (CardView) rootView;

            // Each remaining lookup, lockImage then wifiNameText then wifiPowerImage, breaks out
            // on null, so the first absent one is the one named in the error.
            id = R.id.lockImage;
            AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            id = R.id.wifiNameText;
            Text wifiNameText = ViewBindings.findChildViewById(rootView, id);
            if (wifiNameText == null) {
                break missingId;
            }

            id = R.id.wifiPowerImage;
            AppCompatImageView wifiPowerImage = ViewBindings.findChildViewById(rootView, id);
            if (wifiPowerImage == null) {
                break missingId;
            }

            return new ItemWifiBinding((CardView) rootView, container, lockImage, wifiNameText,
                    wifiPowerImage);
        }
        // Only reached via break; getResourceName yields the package:type/entry name of the failed
        // id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
