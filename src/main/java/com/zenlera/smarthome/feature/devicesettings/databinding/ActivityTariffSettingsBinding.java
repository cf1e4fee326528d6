/*
 * Gives typed access to the twenty-three required children of the activity_tariff_settings layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by ID in the same order as the constructor's parameters, wraps
 * the included progressView and tariffCard in ViewTariffSettingsProgressBinding and
 * ViewTariffCardBinding, and builds the binding only when every lookup succeeds. The
 * ViewTariffCardBinding class is shared with ActivityPickTariffBinding, so a change to it affects
 * both bindings.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.radio.RadioButton;
import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.container.CollapsingGroup;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTariffSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout; bind casts the given root to that class, so a
     * root of another type throws ClassCastException after every child lookup has passed.
     */
    private final ConstraintLayout rootView;

    public final Group additionalOptionGroup;

    public final Text additionalOptionLabel;

    public final Text additionalOptionText;

    /**
     * One of three CollapsingGroup fields, with termsContainer and totalSumContainer. bind casts
     * each of them to CollapsingGroup, so the layout must declare that class or a subclass for
     * each ID.
     */
    public final CollapsingGroup additionalOptionsContainer;

    public final RadioButton agreementButton;

    public final ConstraintLayout agreementContainer;

    public final Text agreementText;

    public final PrimaryTextButton applyButton;

    public final LinearLayout applyButtonContainer;

    public final LinearLayout cardsContainer;

    public final Text emptyAdditionalOptionsText;

    public final RecyclerView optionsList;

    /**
     * A nested binding, not a view; the progress layout's inner views are reached through it,
     * after its own bind has checked them.
     */
    public final ViewTariffSettingsProgressBinding progressView;

    /**
     * Typed as plain View, so bind casts nothing here and any view class with this ID is accepted;
     * only its absence fails.
     */
    public final View separatorView;

    public final Text summaryLabel;

    public final Text summaryText;

    /**
     * Filled by ViewTariffCardBinding.bind on the tariffCard child, so the card's inner views are
     * reached through this object.
     */
    public final ViewTariffCardBinding tariffCard;

    public final Text tariffPaymentLabel;

    public final Text tariffPaymentText;

    public final CollapsingGroup termsContainer;

    public final Text termsText;

    public final PrimaryToolbar toolbar;

    public final CollapsingGroup totalSumContainer;

    /**
     * Private, so instances come only from bind. Many parameters share a type, such as the nine
     * Text ones, so arguments passed in the wrong order would still compile but wire the wrong
     * views to fields.
     */
    private ActivityTariffSettingsBinding(ConstraintLayout rootView,
            Group additionalOptionGroup, Text additionalOptionLabel,
            Text additionalOptionText, CollapsingGroup additionalOptionsContainer,
            RadioButton agreementButton, ConstraintLayout agreementContainer,
            Text agreementText, PrimaryTextButton applyButton,
            LinearLayout applyButtonContainer, LinearLayout cardsContainer,
            Text emptyAdditionalOptionsText, RecyclerView optionsList,
            ViewTariffSettingsProgressBinding progressView, View separatorView,
            Text summaryLabel, Text summaryText,
            ViewTariffCardBinding tariffCard, Text tariffPaymentLabel,
            Text tariffPaymentText, CollapsingGroup termsContainer,
            Text termsText, PrimaryToolbar toolbar,
            CollapsingGroup totalSumContainer) {
        this.rootView = rootView;
        this.additionalOptionGroup = additionalOptionGroup;
        this.additionalOptionLabel = additionalOptionLabel;
        this.additionalOptionText = additionalOptionText;
        this.additionalOptionsContainer = additionalOptionsContainer;
        this.agreementButton = agreementButton;
        this.agreementContainer = agreementContainer;
        this.agreementText = agreementText;
        this.applyButton = applyButton;
        this.applyButtonContainer = applyButtonContainer;
        this.cardsContainer = cardsContainer;
        this.emptyAdditionalOptionsText = emptyAdditionalOptionsText;
        this.optionsList = optionsList;
        this.progressView = progressView;
        this.separatorView = separatorView;
        this.summaryLabel = summaryLabel;
        this.summaryText = summaryText;
        this.tariffCard = tariffCard;
        this.tariffPaymentLabel = tariffPaymentLabel;
        this.tariffPaymentText = tariffPaymentText;
        this.termsContainer = termsContainer;
        this.termsText = termsText;
        this.toolbar = toolbar;
        this.totalSumContainer = totalSumContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, leaving the root detached and without parent-built layout
     * params.
     */
    public static ActivityTariffSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTariffSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, which would then return the parent instead of
        // the layout root that bind expects. When attachToParent is true, addView attaches the
        // root here, and parent must not be null.
        View root = inflater.inflate(R.layout.activity_tariff_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTariffSettingsBinding bind(View rootView) {
        // Carries the ID of the lookup that failed out of the labelled block to the error code
        // after it.
        int id;
        // The first null lookup breaks out and skips the rest. If agreementText is missing, id is
        // left at R.id.agreementText, and applyButton and the later children are never looked up.
        missingId: {
            id = R.id.additionalOptionGroup;
            // Each cast is checked at runtime, so a view with the right ID but the wrong class
            // throws ClassCastException rather than the missing-view error.
            Group additionalOptionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (additionalOptionGroup == null) {
                break missingId;
            }

            id = R.id.additionalOptionLabel;
            Text additionalOptionLabel = (Text) ViewBindings.findChildViewById(rootView, id);
            if (additionalOptionLabel == null) {
                break missingId;
            }

            id = R.id.additionalOptionText;
            Text additionalOptionText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (additionalOptionText == null) {
                break missingId;
            }

            id = R.id.additionalOptionsContainer;
            CollapsingGroup additionalOptionsContainer = (CollapsingGroup) ViewBindings.findChildViewById(rootView, id);
            if (additionalOptionsContainer == null) {
                break missingId;
            }

            id = R.id.agreementButton;
            RadioButton agreementButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (agreementButton == null) {
                break missingId;
            }

            id = R.id.agreementContainer;
            ConstraintLayout agreementContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (agreementContainer == null) {
                break missingId;
            }

            id = R.id.agreementText;
            Text agreementText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.applyButton;
            PrimaryTextButton applyButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.applyButtonContainer;
            LinearLayout applyButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (applyButtonContainer == null) {
                break missingId;
            }

            id = R.id.cardsContainer;
            LinearLayout cardsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardsContainer == null) {
                break missingId;
            }

            id = R.id.emptyAdditionalOptionsText;
            Text emptyAdditionalOptionsText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (emptyAdditionalOptionsText == null) {
                break missingId;
            }

            id = R.id.optionsList;
            RecyclerView optionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (optionsList == null) {
                break missingId;
            }

            id = R.id.progressView;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            // Binding the included progress layout runs that binding's own lookups and may throw
            // for its children before separatorView and the rest are checked.
            ViewTariffSettingsProgressBinding viewTariffSettingsProgressBinding = ViewTariffSettingsProgressBinding.bind(progressView);

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.summaryLabel;
            Text summaryLabel = (Text) ViewBindings.findChildViewById(rootView, id);
            if (summaryLabel == null) {
                break missingId;
            }

            id = R.id.summaryText;
            Text summaryText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            // Here the ID is passed directly and id is set only on failure. On success id still
            // holds R.id.summaryText, which is harmless because the next step reassigns it before
            // any break.
            View tariffCard = ViewBindings.findChildViewById(rootView, R.id.tariffCard);
            if (tariffCard == null) {
                id = R.id.tariffCard;
                break missingId;
            }
            // Same binding class as the card in ActivityPickTariffBinding, so both bind calls
            // check the same child IDs.
            ViewTariffCardBinding viewTariffCardBinding = ViewTariffCardBinding.bind(tariffCard);

            id = R.id.tariffPaymentLabel;
            Text tariffPaymentLabel = (Text) ViewBindings.findChildViewById(rootView, id);
            if (tariffPaymentLabel == null) {
                break missingId;
            }

            id = R.id.tariffPaymentText;
            Text tariffPaymentText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (tariffPaymentText == null) {
                break missingId;
            }

            id = R.id.termsContainer;
            CollapsingGroup termsContainer = (CollapsingGroup) ViewBindings.findChildViewById(rootView, id);
            if (termsContainer == null) {
                break missingId;
            }

            id = R.id.termsText;
            Text termsText = (Text) ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty-three children and both
            // nested bindings were found.
            id = R.id.totalSumContainer;
            CollapsingGroup totalSumContainer = (CollapsingGroup) ViewBindings.findChildViewById(rootView, id);
            if (totalSumContainer == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the root cast here is
            // this method's only check on the root's class.
            return new ActivityTariffSettingsBinding((ConstraintLayout) rootView,
                    additionalOptionGroup, additionalOptionLabel, additionalOptionText,
                    additionalOptionsContainer, agreementButton, agreementContainer, agreementText,
                    applyButton, applyButtonContainer, cardsContainer, emptyAdditionalOptionsText,
                    optionsList, viewTariffSettingsProgressBinding, separatorView, summaryLabel,
                    summaryText, viewTariffCardBinding, tariffPaymentLabel, tariffPaymentText,
                    termsContainer, termsText, toolbar, totalSumContainer);
        }
        // Reached only by a break; getResourceName turns the numeric ID into its full resource
        // name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
