/*
 * Binds the volume layout's root, title text and slider into final fields. The inflate methods
 * build the layout and hand its root to bind. bind looks up each child and throws if any is
 * absent.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.slider.Slider;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoVolumeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Text titleText;
    public final Slider volumeSlider;

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public FragmentVideoVolumeBinding(ConstraintLayout rootView, Text text, Slider slider) {
        this.rootView = rootView;
        this.titleText = text;
        this.volumeSlider = slider;
    }

    public static FragmentVideoVolumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVideoVolumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the inflated root, not the parent, is returned, while the parent
        // still supplies layout params. A true attachToParent therefore needs a non-null parent
        // for the addView that follows.
        View root = inflater.inflate(R.layout.fragment_video_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVideoVolumeBinding bind(View rootView) {
        // id tracks the last lookup, so if the title is found but the slider is missing, the
        // exception names volumeSlider.
        int id = R.id.titleText;
        Text text = (Text) ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (text != null) {
            id = R.id.volumeSlider;
            Slider slider = (Slider) ViewBindings.findChildViewById(rootView, R.id.volumeSlider);
            if (slider != null) {
                // The layout root must be a ConstraintLayout or this cast fails.
                return new FragmentVideoVolumeBinding((ConstraintLayout) rootView, text, slider);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
