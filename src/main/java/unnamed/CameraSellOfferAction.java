/*
 * Runs one of the camera sell-offer screen's actions as a no-argument callback, selected by the
 * kind number given at construction.
 */
package unnamed;

import com.zenlera.smarthome.feature.selloffer.presentation.cameraselloffer.CameraSellOfferActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraSellOfferAction implements Function0<Unit> {
    public final int kind;
    public final CameraSellOfferActivity activity;

    public CameraSellOfferAction(CameraSellOfferActivity cameraSellOfferActivity, int kind) {
        this.kind = kind;
        this.activity = cameraSellOfferActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        CameraSellOfferActivity cameraSellOfferActivity = this.activity;
        // Kinds 0 and 1 both close the activity; any other kind submits the call request instead.
        // Each path returns Unit.
        switch (this.kind) {
            case 0:
                cameraSellOfferActivity.finish();
                return unit;
            case 1:
                cameraSellOfferActivity.finish();
                return unit;
            default:
                cameraSellOfferActivity.submitCallRequest();
                return unit;
        }
    }
}
