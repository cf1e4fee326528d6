/*
 * Binds the fragment_my_address layout, whose root is a LinearLayout, to nine typed child
 * references. These include the toolbar and its divider, a scroll container, the address
 * RecyclerView, two icon buttons with their texts, and a constraint barrier. Both inflate
 * overloads funnel into bind, which resolves children in a fixed order. A binding is only
 * constructed once every reference is non-null; otherwise an exception names the first missing ID.
 * Code holding an instance can use any field directly.
 */
package com.zenlera.smarthome.feature.myaddress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.SecondaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code fragment_my_address.xml}.
 */
public final class FragmentMyAddressBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which returns it as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SecondaryIconButton addHomeButton;

    @NonNull
    public final Text addHomeText;

    @NonNull
    public final RecyclerView addressList;

    /**
     * Barrier is a ConstraintLayout helper but still a View, so it is looked up and required
     * exactly like the visible children.
     */
    @NonNull
    public final Barrier buttonTextBarrier;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final SecondaryIconButton inviteButton;

    @NonNull
    public final Text inviteText;

    /**
     * Field and ID are spelled toolBar with a capital B, distinct from the toolbarDivider ID
     * checked last in bind.
     */
    @NonNull
    public final SecondaryToolbar toolBar;

    @NonNull
    public final MaterialDivider toolbarDivider;

    private FragmentMyAddressBinding(@NonNull LinearLayout rootView,
                                     @NonNull SecondaryIconButton addHomeButton,
                                     @NonNull Text addHomeText, @NonNull RecyclerView addressList,
                                     @NonNull Barrier buttonTextBarrier,
                                     @NonNull NestedScrollView contentScroll,
                                     @NonNull SecondaryIconButton inviteButton,
                                     @NonNull Text inviteText, @NonNull SecondaryToolbar toolBar,
                                     @NonNull MaterialDivider toolbarDivider) {
        this.rootView = rootView;
        this.addHomeButton = addHomeButton;
        this.addHomeText = addHomeText;
        this.addressList = addressList;
        this.buttonTextBarrier = buttonTextBarrier;
        this.contentScroll = contentScroll;
        this.inviteButton = inviteButton;
        this.inviteText = inviteText;
        this.toolBar = toolBar;
        this.toolbarDivider = toolbarDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the returned root is detached and its layout params
        // come from its own XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the root returned here is always the
        // layout's own root, which bind expects, and not the parent.
        View root = inflater.inflate(R.layout.fragment_my_address, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyAddressBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so if addressList is absent the error reports addressList
        // even when later children are also missing.
        int id;
        missingId: {
            id = R.id.addHomeButton;
            SecondaryIconButton addHomeButton = (SecondaryIconButton) ViewBindings.findChildViewById(rootView, R.id.addHomeButton);
            if (addHomeButton == null) {
                break missingId;
            }

            id = R.id.addHomeText;
            Text addHomeText = (Text) ViewBindings.findChildViewById(rootView, R.id.addHomeText);
            if (addHomeText == null) {
                break missingId;
            }

            id = R.id.addressList;
            RecyclerView addressList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.addressList);
            if (addressList == null) {
                break missingId;
            }

            id = R.id.buttonTextBarrier;
            // The cast requires the view with this ID to be a Barrier; a mismatched class throws
            // ClassCastException rather than reaching the missing-ID message.
            Barrier buttonTextBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.buttonTextBarrier);
            if (buttonTextBarrier == null) {
                break missingId;
            }

            id = R.id.contentScroll;
            // findChildViewById searches beneath rootView, so children nested inside this scroll
            // container can still be found from the root.
            NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.contentScroll);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.inviteButton;
            SecondaryIconButton inviteButton = (SecondaryIconButton) ViewBindings.findChildViewById(rootView, R.id.inviteButton);
            if (inviteButton == null) {
                break missingId;
            }

            id = R.id.inviteText;
            Text inviteText = (Text) ViewBindings.findChildViewById(rootView, R.id.inviteText);
            if (inviteText == null) {
                break missingId;
            }

            id = R.id.toolBar;
            SecondaryToolbar toolBar = (SecondaryToolbar) ViewBindings.findChildViewById(rootView, R.id.toolBar);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.toolbarDivider;
            MaterialDivider toolbarDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.toolbarDivider);
            if (toolbarDivider == null) {
                break missingId;
            }

            // All nine lookups succeeded to reach here; the root must be a LinearLayout or this
            // cast throws.
            return new FragmentMyAddressBinding((LinearLayout) rootView, addHomeButton, addHomeText,
                    addressList, buttonTextBarrier, contentScroll, inviteButton, inviteText, toolBar,
                    toolbarDivider);
        }
        // getResourceName converts the stored numeric ID into its resource name, so the message
        // reads as a name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
