/*
 * Collects values from flows and applies them to a ManageSubscriptionActivity's views. The type
 * chosen at construction decides how each emitted value is read. Type 0 shows or hides the cancel
 * button from a Boolean. Type 1 rebuilds the feature cells from a list. Type 2 shows the trial
 * card with a day count from a nullable Integer. Any other type shows the unsubscribe success
 * dialog. Every branch returns Unit without suspending, so the continuation is never used.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zenlera.designsystem.container.settings.ComplexSettingsCell;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.tariffpro.presentation.subscription.ManageSubscriptionActivity;

import java.util.List;

public final class ManageSubscriptionCallback implements FlowCollector {
    public final ManageSubscriptionActivity activity;
    public final int type;

    public ManageSubscriptionCallback(ManageSubscriptionActivity manageSubscriptionActivity, int i) {
        this.type = i;
        this.activity = manageSubscriptionActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // 8 is View.GONE and 0 is View.VISIBLE, the two values passed to setVisibility below.
        int gone = 8;
        Unit unit = Unit.INSTANCE;
        ManageSubscriptionActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    boolean booleanValue = (Boolean) value;
                    KProperty[] properties = ManageSubscriptionActivity.delegatedProperties;
                    View cancelSubscriptionButton = activity.getBinding().cancelSubscriptionButton;
                    Intrinsics.checkNotNullExpressionValue(cancelSubscriptionButton, "cancelSubscriptionButton");
                    // true shows the cancel button, and false removes it from layout.
                    cancelSubscriptionButton.setVisibility(booleanValue ? 0 : gone);
                    return unit;
                }
            case 1:
                {
                    List list = (List) value;
                    KProperty[] properties = ManageSubscriptionActivity.delegatedProperties;
                    SettingsLayout featuresContainer = activity.getBinding().featuresContainer;
                    // Remove the previously added feature cells before adding the new ones
                    FilteredSequence cells = SequenceUtils.filter(new ContainerSequence(4, featuresContainer), SharedPredicates.isSettingsCell);
                    FilteredIterator iterator = new FilteredIterator(cells);
                    while (iterator.hasNext()) {
                        featuresContainer.removeView((SettingsCell) iterator.next());
                    }
                    // Each element is assumed to be a SubscriptionFeature; any other type throws
                    // ClassCastException during iteration.
                    for (SubscriptionFeature feature : (List<SubscriptionFeature>) list) {
                        ViewGroup container = activity.getBinding().featuresContainer;
                        // A new cell is built for every feature on every emission, so an emission
                        // of an empty list leaves the container with no feature cells.
                        ComplexSettingsCell cell = new ComplexSettingsCell(activity, null, 6);
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        cell.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
                        cell.setLabel(feature.label);
                        cell.setTitle(feature.title);
                        cell.setLabelTextStyle(TypographyStyle.HintM);
                        cell.setRightIcon(DrawableUtils.getDrawable(activity, R.drawable.ic_right));
                        Integer placeholder = R.drawable.framed_tariff_pro;
                        // The framed drawable is given alongside the feature's icon.
                        cell.setImage(feature.icon, placeholder);
                        // Tapping a cell runs an action bound to this activity and the specific
                        // feature.
                        ClickListeners.set(cell, new ActivityItemAction(activity, 2, feature));
                        container.addView(cell);
                    }
                    // Requests a redraw after the children have been replaced.
                    activity.getBinding().featuresContainer.invalidate();
                    return unit;
                }
            case 2:
                {
                    // A null value is allowed, and it hides the trial card.
                    Number number = (Integer) value;
                    KProperty[] properties = ManageSubscriptionActivity.delegatedProperties;
                    View trialVersionCard = activity.getBinding().trialVersionCard;
                    Intrinsics.checkNotNullExpressionValue(trialVersionCard, "trialVersionCard");
                    trialVersionCard.setVisibility(number != null ? 0 : gone);
                    if (number != null) {
                        int intValue = number.intValue();
                        // The day count both selects the plural form and fills its placeholder;
                        // for example, 3 picks the form for 3 and formats the number 3 into it.
                        // The result is then inserted into the trial period text.
                        String quantityString = activity.getResources()
                                .getQuantityString(R.plurals.plurals_days, intValue, new Integer(intValue));
                        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                        activity.getBinding().trialVersionText
                                .setText(activity.getString(R.string.manage_subscription_trial_period_text, quantityString));
                    }
                    return unit;
                }
            default:
                {
                    // The emitted Unit only signals success; it carries no data.
                    Unit result = (Unit) value;
                    String title = activity.getString(R.string.manage_subscription_unsubscribe_success_dialog_title);
                    String message = activity.getString(R.string.manage_subscription_unsubscribe_success_dialog_message);
                    String buttonText = activity.getString(R.string.manage_subscription_unsubscribe_success_dialog_button_text);
                    Integer icon = new Integer(R.drawable.ic_accept);
                    DialogActions noOp = DialogActions.noOp;
                    ActivityCallback callback = new ActivityCallback(6, activity);
                    // The dialog is shown with a single button and the accept icon, and it closes
                    // through the activity callback built above.
                    DialogUtils.showDialog(this.activity, title, message, false, null, buttonText, icon, false, null, noOp, null, callback, 6044);
                    return unit;
                }
        }
    }
}
