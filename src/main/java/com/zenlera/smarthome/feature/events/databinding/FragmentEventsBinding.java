/*
 * Binds the fragment_events layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * filter buttons, list, divider and three nested sub-layouts. inflate creates the unattached tree
 * and passes it to bind, which checks ten required children in a fixed order, wraps the three
 * nested ones in their own binding classes, and then calls the private constructor. rootView and
 * refreshLayout end up as the same object, because bind passes the cast root for both. Any absent
 * child ends binding with a NullPointerException naming its id, and nothing is returned in that
 * case.
 */
package com.zenlera.smarthome.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.menu.BasicMenuButton;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEventsBinding implements ViewBinding {
    public final Flow buttonsFlow;
    public final SecondaryIconButton clearAllFiltersButton;
    public final RecyclerView contentList;
    public final BasicMenuButton dateButton;
    public final BasicMenuButton devicesButton;
    /**
     * A binding of its own, not a plain view: bind finds the emptyStateView child and passes it to
     * ViewEventsEmptyStateBinding.bind, so this binding's root is that child.
     */
    public final ViewEventsEmptyStateBinding emptyStateView;
    public final MaterialDivider filtersDivider;
    public final ViewEventsFiltersEmptyStateBinding filtersEmptyStateView;
    public final ViewEventsProgressBinding progressView;
    /**
     * Same instance as rootView; bind passes the cast root view for both arguments.
     */
    public final SwipeRefreshLayout refreshLayout;
    private final SwipeRefreshLayout rootView;
    public final BasicMenuButton usersButton;

    /**
     * Three parameters are BasicMenuButton and are assigned by position, to dateButton,
     * devicesButton and usersButton in that order, so swapping arguments compiles but wires the
     * wrong buttons.
     */
    private FragmentEventsBinding(SwipeRefreshLayout swipeRefreshLayout, Flow flow, SecondaryIconButton secondaryIconButton, RecyclerView recyclerView, BasicMenuButton basicMenuButton, BasicMenuButton basicMenuButton2, ViewEventsEmptyStateBinding viewEventsEmptyStateBinding, MaterialDivider materialDivider, ViewEventsFiltersEmptyStateBinding viewEventsFiltersEmptyStateBinding, ViewEventsProgressBinding viewEventsProgressBinding, SwipeRefreshLayout swipeRefreshLayout2, BasicMenuButton basicMenuButton3) {
        this.rootView = swipeRefreshLayout;
        this.buttonsFlow = flow;
        this.clearAllFiltersButton = secondaryIconButton;
        this.contentList = recyclerView;
        this.dateButton = basicMenuButton;
        this.devicesButton = basicMenuButton2;
        this.emptyStateView = viewEventsEmptyStateBinding;
        this.filtersDivider = materialDivider;
        this.filtersEmptyStateView = viewEventsFiltersEmptyStateBinding;
        this.progressView = viewEventsProgressBinding;
        this.refreshLayout = swipeRefreshLayout2;
        this.usersButton = basicMenuButton3;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the inflated root gets no layout params from a parent, and it is never
     * attached.
     */
    public static FragmentEventsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The one-argument overload passes null and false. So addView is reached only through this
     * overload, with attachToParent true and a parent.
     */
    public static FragmentEventsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_events, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each required child in field order, and stops looking once one is absent. Every id
     * is written to id before its lookup, so the thrown message names the first child that is
     * missing.
     */
    public static FragmentEventsBinding bind(View view) {
        int id = R.id.buttonsFlow;
        Flow flow = (Flow) ViewBindings.findChildViewById(view, id);
        if (flow != null) {
            id = R.id.clearAllFiltersButton;
            SecondaryIconButton secondaryIconButton = (SecondaryIconButton) ViewBindings.findChildViewById(view, id);
            if (secondaryIconButton != null) {
                id = R.id.contentList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.dateButton;
                    BasicMenuButton basicMenuButton2 = (BasicMenuButton) ViewBindings.findChildViewById(view, id);
                    if (basicMenuButton2 != null) {
                        id = R.id.devicesButton;
                        BasicMenuButton basicMenuButton3 = (BasicMenuButton) ViewBindings.findChildViewById(view, id);
                        if (basicMenuButton3 != null) {
                            id = R.id.emptyStateView;
                            // Kept as a plain View and handed to the nested binding, which then
                            // looks up its own children inside it.
                            View findChildViewById = ViewBindings.findChildViewById(view, id);
                            if (findChildViewById != null) {
                                // The nested bind runs before the remaining lookups;
                                // ViewEventsEmptyStateBinding.bind throws its own exception naming
                                // appCompatImageView or titleText, not emptyStateView, when the
                                // empty-state layout lacks them.
                                ViewEventsEmptyStateBinding bind = ViewEventsEmptyStateBinding.bind(findChildViewById);
                                id = R.id.filtersDivider;
                                MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(view, id);
                                if (materialDivider != null) {
                                    id = R.id.filtersEmptyStateView;
                                    View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                                    if (findChildViewById2 != null) {
                                        ViewEventsFiltersEmptyStateBinding bind2 = ViewEventsFiltersEmptyStateBinding.bind(findChildViewById2);
                                        id = R.id.progressView;
                                        View findChildViewById3 = ViewBindings.findChildViewById(view, id);
                                        if (findChildViewById3 != null) {
                                            ViewEventsProgressBinding bind3 = ViewEventsProgressBinding.bind(findChildViewById3);
                                            // The root is cast only here, after nine lookups
                                            // succeed, so a root of another type fails with
                                            // ClassCastException only when those nine children are
                                            // present; with one of them missing, the
                                            // NullPointerException comes first.
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                                            id = R.id.usersButton;
                                            BasicMenuButton basicMenuButton4 = (BasicMenuButton) ViewBindings.findChildViewById(view, id);
                                            if (basicMenuButton4 != null) {
                                                // Local names are shifted by one from the
                                                // constructor parameters: basicMenuButton2 is the
                                                // date button, basicMenuButton3 the devices button
                                                // and basicMenuButton4 the users button.
                                                return new FragmentEventsBinding(swipeRefreshLayout, flow, secondaryIconButton, recyclerView, basicMenuButton2, basicMenuButton3, bind, materialDivider, bind2, bind3, swipeRefreshLayout, basicMenuButton4);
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
        // For example, if contentList is absent, id was last set to R.id.contentList, so the
        // message ends with that resource's full name, and the later children are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
