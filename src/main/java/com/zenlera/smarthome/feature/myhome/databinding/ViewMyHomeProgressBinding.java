/*
 * Wraps the home screen's loading skeleton, inflated from view_my_home_progress, whose
 * SkeletonLayout root must contain a group, seven group items and a top bar. bind only checks that
 * those nine IDs resolve. It keeps none of them, so the binding exposes just the root. inflate
 * builds the tree and passes it to bind, which throws if any of the nine is missing.
 */
package com.zenlera.smarthome.feature.myhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMyHomeProgressBinding implements ViewBinding {
    /**
     * The only field; no child view gets its own reference, so callers work through this root.
     */
    public final SkeletonLayout rootView;

    public ViewMyHomeProgressBinding(SkeletonLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * No parent means no layout params from the root's layout_ attributes and no attaching.
     */
    public static ViewMyHomeProgressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the inflated view is added to viewGroup, so viewGroup must be non-null in
     * that case.
     */
    public static ViewMyHomeProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_my_home_progress, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewMyHomeProgressBinding bind(View view) {
        // Each check sets id first, so the exception reports the first failing ID. The order is the
        // group, items 1 to 7, then the top bar.
        int id = R.id.skeletonGroup;
        // These lookups are neither cast nor stored, so any View class satisfies each ID; only an
        // absent view fails.
        if (ViewBindings.findChildViewById(view, R.id.skeletonGroup) != null) {
            id = R.id.skeletonGroupItem1;
            if (ViewBindings.findChildViewById(view, R.id.skeletonGroupItem1) != null) {
                id = R.id.skeletonGroupItem2;
                if (ViewBindings.findChildViewById(view, R.id.skeletonGroupItem2) != null) {
                    id = R.id.skeletonGroupItem3;
                    if (ViewBindings.findChildViewById(view, R.id.skeletonGroupItem3) != null) {
                        id = R.id.skeletonGroupItem4;
                        if (ViewBindings.findChildViewById(view, R.id.skeletonGroupItem4) != null) {
                            id = R.id.skeletonGroupItem5;
                            if (ViewBindings.findChildViewById(view, R.id.skeletonGroupItem5) != null) {
                                id = R.id.skeletonGroupItem6;
                                if (ViewBindings.findChildViewById(view, R.id.skeletonGroupItem6) != null) {
                                    id = R.id.skeletonGroupItem7;
                                    if (ViewBindings.findChildViewById(view, R.id.skeletonGroupItem7) != null) {
                                        id = R.id.skeletonTopBar;
                                        if (ViewBindings.findChildViewById(view, R.id.skeletonTopBar) != null) {
                                            // The root must be a SkeletonLayout; another root
                                            // class fails with ClassCastException even if all nine
                                            // children were found.
                                            return new ViewMyHomeProgressBinding((SkeletonLayout) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if skeletonGroupItem4 is missing, id holds R.id.skeletonGroupItem4, and
        // items 5 to 7 and the top bar are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
