/*
 * Handles three kinds of values collected for PrepareCallVerificationActivity, and the id picks
 * which handler emit runs. Id 0 shows an error alert for a CallError. Id 1 switches the
 * request-code button's loading state. Any other id forwards the screen's stored values to the
 * view model's submit. Every handler returns UnitValue.INSTANCE without using the continuation.
 */
package unnamed;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.intercomactivation.verification.presentation.prepare.PrepareCallVerificationActivity;

public final class PrepareCallVerificationCallback implements ValueCollector {
    public final int id;
    public final PrepareCallVerificationActivity activity;

    public PrepareCallVerificationCallback(PrepareCallVerificationActivity prepareCallVerificationActivity, int id) {
        this.id = id;
        this.activity = prepareCallVerificationActivity;
    }

    @Override
    public final Object emit(Object obj, Resumable continuation) {
        switch (this.id) {
            case 0:
                CallError callError = (CallError) obj;
                PrepareCallVerificationActivity prepareCallVerificationActivity = this.activity;
                String string = prepareCallVerificationActivity.getString(R.string.error_alert_title);
                // The dialog takes the title and button text from string resources and the message
                // from ErrorMessageFormatter. Dialog callbacks handle both the button and
                // dismissal, and the trailing number is passed to the helper unchanged.
                AlertDialogHelper.show(prepareCallVerificationActivity, string, ErrorMessageFormatter.format(prepareCallVerificationActivity, callError), false, prepareCallVerificationActivity.getString(R.string.error_alert_button_text), null, null, false, DialogCallbacks.BUTTON_ACTION, null, DialogCallbacks.DISMISS_ACTION, null, 11244);
                return UnitValue.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DelegatedProperty[] properties = PrepareCallVerificationActivity.delegatedProperties;
                PrimaryTextButton primaryTextButton = this.activity.getBinding().requestCodeButton;
                // While loading, the button shows progress and stops taking clicks, so a request
                // cannot be sent again until loading turns false.
                primaryTextButton.setLoading(booleanValue);
                primaryTextButton.setClickable(!booleanValue);
                return UnitValue.INSTANCE;
            default:
                UnitValue unit = (UnitValue) obj;
                PrepareCallVerificationActivity prepareCallVerificationActivity2 = this.activity;
                ((PrepareCallVerificationViewModel) prepareCallVerificationActivity2.viewModel.getValue()).submit(prepareCallVerificationActivity2, ((Number) prepareCallVerificationActivity2.subtitleText.getValue()).longValue(), (String) prepareCallVerificationActivity2.titleText.getValue(), (Long) prepareCallVerificationActivity2.requestCodeText.getValue(), prepareCallVerificationActivity2.callResultLauncher);
                return UnitValue.INSTANCE;
        }
    }
}
