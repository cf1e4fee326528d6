/*
 * Binds the my home fragment layout, whose top view is a pull-to-refresh container. bind finds the
 * content list, the progress block (wrapped in its own nested binding), the tab strip and the
 * toolbar divider in that order, throwing with the absent view's name on the first gap. The root
 * appears twice in the result, as rootView and as refreshLayout, because the refresh container is
 * the layout's top view rather than a child.
 */
package com.zenlera.smarthome.feature.myhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlera.designsystem.tab.OptimizedTabLayout;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class FragmentMyHomeBinding implements ViewBinding {

    /**
     * Same object as refreshLayout; both come from casting the root in bind.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView contentList;

    /**
     * Built by ViewMyHomeProgressBinding.bind on the view with ID progressView, so any failure in
     * that bind surfaces from this one.
     */
    @NonNull
    public final ViewMyHomeProgressBinding progressView;

    /**
     * Taken by casting the root rather than by ID lookup; the lookup searches only the root's
     * children, so it could not return the root.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final OptimizedTabLayout tabsView;

    @NonNull
    public final MaterialDivider toolbarDivider;

    public FragmentMyHomeBinding(
        @NonNull final SwipeRefreshLayout rootView,
        @NonNull final RecyclerView contentList,
        @NonNull final ViewMyHomeProgressBinding progressView,
        @NonNull final SwipeRefreshLayout refreshLayout,
        @NonNull final OptimizedTabLayout tabsView,
        @NonNull final MaterialDivider toolbarDivider
    ) {
        this.rootView = rootView;
        this.contentList = contentList;
        this.progressView = progressView;
        this.refreshLayout = refreshLayout;
        this.tabsView = tabsView;
        this.toolbarDivider = toolbarDivider;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyHomeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMyHomeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the refresh container as the returned root; attachToParent true
        // then adds it and needs parent non-null.
        final View rootView = layoutInflater.inflate(R.layout.fragment_my_home, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentMyHomeBinding bind(@NonNull final View rootView) {
        int id;

        // id follows the lookup order contentList, progressView, tabsView, toolbarDivider, so
        // after a break it names the first absent view; the refresh root itself needs no lookup.
        missingId:
        {
            id = R.id.contentList;
            final RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList != null) {
                id = R.id.progressView;
                final View progressView = ViewBindings.findChildViewById(rootView, id);
                if (progressView != null) {
                    final ViewMyHomeProgressBinding viewMyHomeProgressBinding = ViewMyHomeProgressBinding.bind(progressView);
                    // This cast throws a class cast error if the root is not a SwipeRefreshLayout,
                    // and that happens before tabsView and toolbarDivider are looked up.
                    final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
                    id = R.id.tabsView;
                    final OptimizedTabLayout tabsView = ViewBindings.findChildViewById(rootView, id);
                    if (tabsView != null) {
                        id = R.id.toolbarDivider;
                        final MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarDivider != null) {
                            return new FragmentMyHomeBinding(
                                (SwipeRefreshLayout) rootView,
                                contentList,
                                viewMyHomeProgressBinding,
                                refreshLayout,
                                tabsView,
                                toolbarDivider
                            );
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
