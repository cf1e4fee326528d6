/*
 * One Function0 class serves three callbacks for CardManagementActivity, and index chooses which
 * one runs. Index 0 builds a Params from three of the activity's lazy values. Index 1 turns on the
 * view model's loading flag, and any other index finishes the activity. Both of those return Unit.
 */
package unnamed;

import com.zenlera.smarthome.feature.payment.cardmanagement.presentation.CardManagementActivity;

public final class CardManagementLambda implements Function0 {
    public final int index;
    public final CardManagementActivity activity;

    public CardManagementLambda(CardManagementActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CardManagementActivity activity = this.activity;
        switch (this.index) {
            case 0:
                {
                    KProperty[] delegates = CardManagementActivity.propertyDelegates;
                    // The list keeps the order sheet, content, card list, and each cast throws
                    // ClassCastException if a lazy holds another type.
                    Object[] values = {(Long) activity.sheetLazy.getValue(), (Long) activity.contentLazy.getValue(), (Payment) activity.cardListLazy.getValue()};
                    return new Params(ArraySupport.asList(values), 2);
                }
            case 1:
                {
                    KProperty[] delegates = CardManagementActivity.propertyDelegates;
                    activity.getViewModel().setLoading(true);
                    return unit;
                }
            // Every index other than 0 and 1, for example 2 or -1, ends here and closes the
            // activity.
            default:
                {
                    KProperty[] delegates = CardManagementActivity.propertyDelegates;
                    activity.finish();
                    return unit;
                }
        }
    }
}
