/*
 * View binding for the add-address form: a ConstraintLayout root with city, street, house and flat
 * text inputs, a continue button, a scroll container and a toolbar. bind fetches the seven
 * children by id in declaration order and throws on the first one that is absent. inflate creates
 * the layout from its resource and passes the root to bind. Each instance only holds view
 * references and keeps no other state.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddNewAddressBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInput cityTextInput;

    @NonNull
    public final PrimaryTextButton continueButton;

    @NonNull
    public final TextInput flatTextInput;

    @NonNull
    public final TextInput houseTextInput;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextInput streetTextInput;

    @NonNull
    public final PrimaryToolbar toolbarPrimaryToolbar;

    private FragmentAddNewAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextInput cityTextInput, @NonNull PrimaryTextButton continueButton, @NonNull TextInput flatTextInput, @NonNull TextInput houseTextInput, @NonNull ScrollView scrollContainer, @NonNull TextInput streetTextInput, @NonNull PrimaryToolbar toolbarPrimaryToolbar) {
        this.rootView = rootView;
        this.cityTextInput = cityTextInput;
        this.continueButton = continueButton;
        this.flatTextInput = flatTextInput;
        this.houseTextInput = houseTextInput;
        this.scrollContainer = scrollContainer;
        this.streetTextInput = streetTextInput;
        this.toolbarPrimaryToolbar = toolbarPrimaryToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddNewAddressBinding bind(@NonNull View rootView) {
        // Set at every lookup so that, on a break, it names the first missing view.
        int id;
        missingId:
        {
            // Lookups follow the field order, which is alphabetical by id. For example, if
            // flatTextInput and streetTextInput are both absent, the error reports flatTextInput.
            TextInput cityTextInput = (TextInput) ViewBindings.findChildViewById(rootView, id = R.id.cityTextInput);
            if (cityTextInput == null) {
                break missingId;
            }

            PrimaryTextButton continueButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id = R.id.continueButton);
            if (continueButton == null) {
                break missingId;
            }

            TextInput flatTextInput = (TextInput) ViewBindings.findChildViewById(rootView, id = R.id.flatTextInput);
            if (flatTextInput == null) {
                break missingId;
            }

            TextInput houseTextInput = (TextInput) ViewBindings.findChildViewById(rootView, id = R.id.houseTextInput);
            if (houseTextInput == null) {
                break missingId;
            }

            // A view of the wrong class under this id throws ClassCastException instead of the
            // missing-view error.
            ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id = R.id.scrollContainer);
            if (scrollContainer == null) {
                break missingId;
            }

            TextInput streetTextInput = (TextInput) ViewBindings.findChildViewById(rootView, id = R.id.streetTextInput);
            if (streetTextInput == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor means all seven children were found.
            PrimaryToolbar toolbarPrimaryToolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id = R.id.toolbarPrimaryToolbar);
            if (toolbarPrimaryToolbar == null) {
                break missingId;
            }

            // The root is cast here with no check, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new FragmentAddNewAddressBinding((ConstraintLayout) rootView, cityTextInput, continueButton,
                    flatTextInput, houseTextInput, scrollContainer, streetTextInput, toolbarPrimaryToolbar);
        }
        // Reached only through a break; the message appends getResourceName(id), the full name of
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params apply; attaching is done below
        // only when requested.
        View root = inflater.inflate(R.layout.fragment_add_new_address, parent, false);


        // A null parent with attachToParent set to true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
