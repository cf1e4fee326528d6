/*
 * Turns one Function1 callback into one of seven reactions on the held SmsCodeViewModel, chosen by
 * the kind fixed at construction. Kinds 0 to 5 each have their own branch and any other kind takes
 * the default branch. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler3 implements Function1 {
    public final int kind;

    public final SmsCodeViewModel presenter;

    public ActionHandler3(SmsCodeViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        SmsCodeViewModel smsCodeViewModel = this.presenter;
        // The kind never changes after construction, so one instance always takes the same branch.
        // Each ViewEvent, CodeResult or String branch casts its argument before the null check, so
        // an argument of the wrong type throws ClassCastException first.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ViewEvent) obj, "it");
                smsCodeViewModel.onCloseClick();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ViewEvent) obj, "it");
                smsCodeViewModel.onBackClick();
                return Unit.INSTANCE;
            case 2:
                String code = (String) obj;
                smsCodeViewModel.progressState.emit(code);
                return Unit.INSTANCE;
            case 3:
                // Only true finishes the timer. False still returns Unit and changes nothing.
                if (((Boolean) obj).booleanValue()) {
                    smsCodeViewModel.onTimerFinished();
                }
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((CodeResult) obj, "it");
                smsCodeViewModel.resetErrors();
                smsCodeViewModel.commands.emit(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                smsCodeViewModel.resendEnabled.emit(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any kind outside 0 to 5, such as 6 or -1, lands here and disables resend rather than
            // failing.
            default:
                Intrinsics.checkNotNullParameter((CodeResult) obj, "it");
                smsCodeViewModel.resendEnabled.emit(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
