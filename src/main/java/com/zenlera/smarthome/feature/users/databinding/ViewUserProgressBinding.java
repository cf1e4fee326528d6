/*
 * Wraps the user-list loading skeleton inflated from view_user_progress. Its SkeletonLayout root
 * must contain four avatar placeholders, one button placeholder and sixteen line placeholders.
 * bind only tests that each of those 21 IDs resolves and keeps none of them, so the binding
 * exposes the root alone. FragmentUsersBinding.bind calls this bind on its included progress view,
 * so a failure here also stops the users screen binding.
 */
package com.zenlera.smarthome.feature.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUserProgressBinding implements ViewBinding {
    /**
     * The single field and the value getRoot returns; placeholders have no fields, so callers
     * reach them only through this root.
     */
    public final SkeletonLayout rootView;

    /**
     * Nothing is checked here; only bind verifies the 21 placeholders before calling it.
     */
    public ViewUserProgressBinding(SkeletonLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the same SkeletonLayout stored at construction, typed as View as the ViewBinding
        // interface requires.
        return this.rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes give no layout params and nothing is
     * attached.
     */
    public static ViewUserProgressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view. When attachToParent is true it is added here, so viewGroup must
     * then be non-null.
     */
    public static ViewUserProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is used only for layout params; the addView call below attaches the view when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_user_progress, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewUserProgressBinding bind(View view) {
        // id is updated before every lookup, so the thrown message names the first missing view in
        // check order.
        int id = R.id.skeletonAvatar1Image;
        // Lookups are not cast, so any View subclass satisfies each placeholder ID; only a missing
        // view fails.
        if (ViewBindings.findChildViewById(view, R.id.skeletonAvatar1Image) != null) {
            id = R.id.skeletonAvatar2Image;
            if (ViewBindings.findChildViewById(view, R.id.skeletonAvatar2Image) != null) {
                id = R.id.skeletonAvatar3Image;
                if (ViewBindings.findChildViewById(view, R.id.skeletonAvatar3Image) != null) {
                    id = R.id.skeletonAvatar4Image;
                    if (ViewBindings.findChildViewById(view, R.id.skeletonAvatar4Image) != null) {
                        // The button placeholder comes after all four avatars, so it is reached
                        // only once avatars 1 to 4 are found.
                        id = R.id.skeletonButtonView;
                        if (ViewBindings.findChildViewById(view, R.id.skeletonButtonView) != null) {
                            // Line placeholders are checked 10 to 16 before 1 to 9, which is the
                            // order of their names compared as strings, not as numbers.
                            id = R.id.skeletonLine10View;
                            if (ViewBindings.findChildViewById(view, R.id.skeletonLine10View) != null) {
                                id = R.id.skeletonLine11View;
                                if (ViewBindings.findChildViewById(view, R.id.skeletonLine11View) != null) {
                                    id = R.id.skeletonLine12View;
                                    if (ViewBindings.findChildViewById(view, R.id.skeletonLine12View) != null) {
                                        id = R.id.skeletonLine13View;
                                        if (ViewBindings.findChildViewById(view, R.id.skeletonLine13View) != null) {
                                            id = R.id.skeletonLine14View;
                                            if (ViewBindings.findChildViewById(view, R.id.skeletonLine14View) != null) {
                                                id = R.id.skeletonLine15View;
                                                if (ViewBindings.findChildViewById(view, R.id.skeletonLine15View) != null) {
                                                    id = R.id.skeletonLine16View;
                                                    if (ViewBindings.findChildViewById(view, R.id.skeletonLine16View) != null) {
                                                        // skeletonLine1View is reached only after all seven
                                                        // two-digit lines have passed.
                                                        id = R.id.skeletonLine1View;
                                                        if (ViewBindings.findChildViewById(view, R.id.skeletonLine1View) != null) {
                                                            id = R.id.skeletonLine2View;
                                                            if (ViewBindings.findChildViewById(view, R.id.skeletonLine2View) != null) {
                                                                id = R.id.skeletonLine3View;
                                                                if (ViewBindings.findChildViewById(view, R.id.skeletonLine3View) != null) {
                                                                    id = R.id.skeletonLine4View;
                                                                    if (ViewBindings.findChildViewById(view, R.id.skeletonLine4View) != null) {
                                                                        id = R.id.skeletonLine5View;
                                                                        if (ViewBindings.findChildViewById(view, R.id.skeletonLine5View) != null) {
                                                                            id = R.id.skeletonLine6View;
                                                                            if (ViewBindings.findChildViewById(view, R.id.skeletonLine6View) != null) {
                                                                                id = R.id.skeletonLine7View;
                                                                                if (ViewBindings.findChildViewById(view, R.id.skeletonLine7View) != null) {
                                                                                    id = R.id.skeletonLine8View;
                                                                                    if (ViewBindings.findChildViewById(view, R.id.skeletonLine8View) != null) {
                                                                                        id = R.id.skeletonLine9View;
                                                                                        // skeletonLine9View is the last check; passing it
                                                                                        // means all 21 placeholders were found.
                                                                                        if (ViewBindings.findChildViewById(view, R.id.skeletonLine9View) != null) {
                                                                                            // The root cast means a root other than a
                                                                                            // SkeletonLayout fails with ClassCastException even
                                                                                            // after all 21 placeholders pass.
                                                                                            return new ViewUserProgressBinding((SkeletonLayout) view);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
