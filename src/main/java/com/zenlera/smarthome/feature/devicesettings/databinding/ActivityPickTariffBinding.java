/*
 * Binds the activity_pick_tariff layout, whose root is a LinearLayout, to typed fields. bind finds
 * each required child by ID in a fixed order. Two of them, progressView and tariffCard, are
 * included layouts wrapped in their own ViewPickTariffProgressBinding and ViewTariffCardBinding,
 * whose bind calls run their own checks. The binding is built only when every lookup succeeds, and
 * the inflate overloads just inflate the layout and delegate to bind.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPickTariffBinding implements ViewBinding {
    /**
     * getRoot returns this typed as LinearLayout; bind casts its argument to LinearLayout, so a
     * root of another class throws ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * progressView and tariffCard hold nested bindings, so their inner views are reached through
     * these objects rather than as fields of this class.
     */
    public final ViewPickTariffProgressBinding progressView;

    public final ViewTariffCardBinding tariffCard;

    public final Text tariffTitleText;

    public final NestedScrollView tariffsContainer;

    public final Text tariffsDescriptionText;

    public final RecyclerView tariffsList;

    public final Text tariffsTitleText;

    public final PrimaryToolbar toolbar;

    private ActivityPickTariffBinding(LinearLayout rootView,
            ViewPickTariffProgressBinding progressView,
            ViewTariffCardBinding tariffCard, Text tariffTitleText,
            NestedScrollView tariffsContainer,
            Text tariffsDescriptionText, RecyclerView tariffsList,
            Text tariffsTitleText, PrimaryToolbar toolbar) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.tariffCard = tariffCard;
        this.tariffTitleText = tariffTitleText;
        this.tariffsContainer = tariffsContainer;
        this.tariffsDescriptionText = tariffsDescriptionText;
        this.tariffsList = tariffsList;
        this.tariffsTitleText = tariffsTitleText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPickTariffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPickTariffBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root rather than the parent. When
        // attachToParent is true the root is added by hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_pick_tariff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPickTariffBinding bind(View rootView) {
        // Carries the ID of the failed lookup out of the labelled block to the error code below
        // it.
        int id;
        missingId: {
            id = R.id.progressView;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            ViewPickTariffProgressBinding viewPickTariffProgressBinding = ViewPickTariffProgressBinding.bind(progressView);

            // Here the ID is passed directly and id is set only on failure. On success id still
            // holds R.id.progressView, which is harmless because the next lookup reassigns it
            // before any break.
            View tariffCard = ViewBindings.findChildViewById(rootView, R.id.tariffCard);
            if (tariffCard == null) {
                id = R.id.tariffCard;
                break missingId;
            }
            // Binding the included card can throw for its own missing children before the
            // remaining lookups here run.
            ViewTariffCardBinding viewTariffCardBinding = ViewTariffCardBinding.bind(tariffCard);

            id = R.id.tariffTitleText;
            Text tariffTitleText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (tariffTitleText == null) {
                break missingId;
            }

            id = R.id.tariffsContainer;
            NestedScrollView tariffsContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (tariffsContainer == null) {
                break missingId;
            }

            id = R.id.tariffsDescriptionText;
            Text tariffsDescriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (tariffsDescriptionText == null) {
                break missingId;
            }

            id = R.id.tariffsList;
            RecyclerView tariffsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tariffsList == null) {
                break missingId;
            }

            id = R.id.tariffsTitleText;
            Text tariffsTitleText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (tariffsTitleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityPickTariffBinding((LinearLayout) rootView,
                    viewPickTariffProgressBinding, viewTariffCardBinding, tariffTitleText,
                    tariffsContainer, tariffsDescriptionText, tariffsList, tariffsTitleText,
                    toolbar);
        }
        // Reached only by a break; the missing view's resource name is added to the
        // NullPointerException message so the failing ID shows in the crash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
