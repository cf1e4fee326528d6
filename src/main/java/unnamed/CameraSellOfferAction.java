package unnamed;

import com.zenlera.smarthome.feature.selloffer.presentation.cameraselloffer.CameraSellOfferActivity;

/**
 * One class serves several activity callbacks. Kind 0 and kind 1 both finish the activity, and
 * every other kind runs the primary action.
 */
public final class CameraSellOfferAction implements Function0 {
    public final int kind;
    public final CameraSellOfferActivity activity;

    public CameraSellOfferAction(CameraSellOfferActivity cameraSellOfferActivity, int i) {
        this.kind = i;
        this.activity = cameraSellOfferActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CameraSellOfferActivity cameraSellOfferActivity = this.activity;
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = CameraSellOfferActivity.delegatedProperties;
                cameraSellOfferActivity.finish();
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = CameraSellOfferActivity.delegatedProperties;
                cameraSellOfferActivity.finish();
                return unit;
            default:
                KProperty[] kPropertyArr3 = CameraSellOfferActivity.delegatedProperties;
                cameraSellOfferActivity.onPrimaryAction();
                return unit;
        }
    }
}
