/*
 * Binds the users screen layout, whose root is a SwipeRefreshLayout holding an add-user button,
 * the content RecyclerView and an included progress skeleton. bind checks three IDs in order. It
 * then binds the progress subtree through ViewUserProgressBinding.bind. A missing skeleton child
 * inside that subtree therefore fails there, with that class's message naming the skeleton ID, not
 * here.
 */
package com.zenlera.smarthome.feature.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUsersBinding implements ViewBinding {
    public final SecondaryTextButton addUserButton;
    public final RecyclerView contentList;
    /**
     * A nested binding, not a view; its own root is the view found under R.id.progressView.
     */
    public final ViewUserProgressBinding progressView;
    public final SwipeRefreshLayout rootLayout;
    /**
     * bind passes the same view object for rootView and this parameter, so rootLayout and
     * swipeRefreshLayout always refer to the root.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentUsersBinding(SwipeRefreshLayout rootView, SecondaryTextButton addUserButton, RecyclerView contentList, ViewUserProgressBinding progressView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = rootView;
        this.addUserButton = addUserButton;
        this.contentList = contentList;
        this.progressView = progressView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * With a null parent, the root gets no layout params from its layout_ attributes and is not
     * attached.
     */
    public static FragmentUsersBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the view is added to viewGroup here, so a null viewGroup is only allowed with
     * attachToParent false.
     */
    public static FragmentUsersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout params here; attaching is done by the addView call below
        // when attachToParent is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_users, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentUsersBinding bind(View view) {
        // id is updated before each lookup, so the exception names the first of addUserButton,
        // contentList and progressView that is absent.
        int id = R.id.addUserButton;
        SecondaryTextButton secondaryTextButton = (SecondaryTextButton) ViewBindings.findChildViewById(view, R.id.addUserButton);
        if (secondaryTextButton != null) {
            id = R.id.contentList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.contentList);
            if (recyclerView != null) {
                id = R.id.progressView;
                // Kept as a plain View because its type is checked by
                // ViewUserProgressBinding.bind, which casts it to SkeletonLayout and checks its
                // children.
                View progressRoot = ViewBindings.findChildViewById(view, R.id.progressView);
                if (progressRoot != null) {
                    // The nested bind runs inside this constructor call and can throw its own
                    // missing-view exception, even after all three IDs here were found.
                    return new FragmentUsersBinding((SwipeRefreshLayout) view, secondaryTextButton, recyclerView, ViewUserProgressBinding.bind(progressRoot), (SwipeRefreshLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
