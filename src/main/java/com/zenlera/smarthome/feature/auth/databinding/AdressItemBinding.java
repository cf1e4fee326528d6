/*
 * View binding for an address list item: a FrameLayout root with one Text child, which bind looks
 * up and inflate creates.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AdressItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Text titleText;

    private AdressItemBinding(@NonNull FrameLayout rootView, @NonNull Text titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdressItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the thrown message can name it; here only titleText can
        // be missing.
        int id;
        missingId:
        {
            Text titleText = (Text) ViewBindings.findChildViewById(rootView, id = R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a FrameLayout; any other root
            // throws ClassCastException.
            return new AdressItemBinding((FrameLayout) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone form: with no parent, the root is not attached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdressItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the parent's layout params are used. Passing
        // attachToParent as true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.adress_item, parent, false);


        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
