/*
 * View binding for the address choice screen: a ConstraintLayout root with an add-address button,
 * an address RecyclerView, a NestedScrollView, a title text, a toolbar and a divider. bind finds
 * six children by id in order and throws on the first absent one, while the field nestedScrollView
 * holds the root itself. inflate creates the layout and hands it to bind.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentChooseAddressBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SecondaryTextButton addNewAddressButton;

    @NonNull
    public final RecyclerView addressListRecyclerView;

    @NonNull
    public final NestedScrollView contentScroll;

    /**
     * Holds the ConstraintLayout root, the same object getRoot returns, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout nestedScrollView;

    @NonNull
    public final Text titleText;

    @NonNull
    public final PrimaryToolbar toolbar;

    @NonNull
    public final MaterialDivider toolbarDivider;

    private FragmentChooseAddressBinding(@NonNull ConstraintLayout rootView, @NonNull SecondaryTextButton addNewAddressButton, @NonNull RecyclerView addressListRecyclerView, @NonNull NestedScrollView contentScroll, @NonNull ConstraintLayout nestedScrollView, @NonNull Text titleText, @NonNull PrimaryToolbar toolbar, @NonNull MaterialDivider toolbarDivider) {
        this.rootView = rootView;
        this.addNewAddressButton = addNewAddressButton;
        this.addressListRecyclerView = addressListRecyclerView;
        this.contentScroll = contentScroll;
        this.nestedScrollView = nestedScrollView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseAddressBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error message names the first child that
        // was missing.
        int id;
        missingId:
        {
            SecondaryTextButton addNewAddressButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id = R.id.addNewAddressButton);
            if (addNewAddressButton == null) {
                break missingId;
            }

            // For example, if addressListRecyclerView and toolbar are both absent,
            // addressListRecyclerView is reported because it is checked earlier.
            RecyclerView addressListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id = R.id.addressListRecyclerView);
            if (addressListRecyclerView == null) {
                break missingId;
            }

            NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id = R.id.contentScroll);
            if (contentScroll == null) {
                break missingId;
            }

            // Not a lookup, and it leaves id unchanged. The cast throws ClassCastException if the
            // root is not a ConstraintLayout, before the remaining children are checked.
            ConstraintLayout nestedScrollView = (ConstraintLayout) rootView;

            Text titleText = (Text) ViewBindings.findChildViewById(rootView, id = R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Last lookup; passing it means all six children exist.
            MaterialDivider toolbarDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id = R.id.toolbarDivider);
            if (toolbarDivider == null) {
                break missingId;
            }

            return new FragmentChooseAddressBinding((ConstraintLayout) rootView, addNewAddressButton,
                    addressListRecyclerView, contentScroll, nestedScrollView, titleText, toolbar, toolbarDivider);
        }
        // Reached only through a break; getResourceName gives the full resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseAddressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent's layout params apply; the caller's flag
        // decides attachment below.
        View root = inflater.inflate(R.layout.fragment_choose_address, parent, false);


        // Requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
