/*
 * Binds the view_events_empty_state layout, a ConstraintLayout with an image and a title text, to
 * typed fields; FragmentEventsBinding also calls bind on its emptyStateView child to build a
 * nested binding.
 */
package com.zenlera.smarthome.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEventsEmptyStateBinding implements ViewBinding {
    /**
     * Named after the id bind looks up, R.id.appCompatImageView, which matches the class name of
     * its type.
     */
    public final AppCompatImageView appCompatImageView;
    private final ConstraintLayout rootView;
    public final Text titleText;

    private ViewEventsEmptyStateBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2, Text text) {
        this.rootView = constraintLayout;
        this.appCompatImageView = appCompatImageView2;
        this.titleText = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a parent and is not attached.
     */
    public static ViewEventsEmptyStateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When called with attachToParent true, viewGroup must be non-null or addView fails.
     */
    public static ViewEventsEmptyStateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_events_empty_state, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Both children are required. id is set before each lookup, so a missing titleText is named in
     * the message even when the image was found.
     */
    public static ViewEventsEmptyStateBinding bind(View view) {
        int id = R.id.appCompatImageView;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView2 != null) {
            id = R.id.titleText;
            Text text = (Text) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                // The root is cast only after both children are found; when nested, the cast
                // applies to the emptyStateView child passed in.
                return new ViewEventsEmptyStateBinding((ConstraintLayout) view, appCompatImageView2, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
