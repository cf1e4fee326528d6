/*
 * Packs many small one-argument functions into a single class: the int given at construction picks
 * which case of invoke runs, and each case casts the argument to its own expected type. The cases
 * turn messages into text, test results and codes against error kinds, fill snackbar and keyframe
 * builders, adjust inset padding and read tariff fields. An argument of the wrong type for the
 * chosen case throws ClassCastException.
 */
package unnamed;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.picktariff.domain.entity.Tariff;
import com.zenlera.smarthome.feature.support.support.presentation.SupportActivity;
import com.zenlera.smarthome.feature.tariffpro.presentation.comparison.TariffComparisonActivity;
import com.zenlera.smarthome.feature.tariffsettings.presentation.TariffOptionsActivity;

public final class SwitchLambda implements ObjectFunction {
    public final int switching_field;

    /**
     * Values outside 0 to 28 fall to the default case, which reads a tariff's option count.
     */
    public SwitchLambda(int i) {
        this.switching_field = i;
    }

    @Override // unnamed.ObjectFunction
    public final Object invoke(Object obj) {
        ActionErrorType errorEnter = ActionErrorType.ERROR_ENTER;
        FailActionType failAction = FailActionType.FailAction;
        SnackbarType negative = SnackbarType.NEGATIVE;
        String empty = "";
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.switching_field) {
            case 0:
                ResponseModel responseModel = (ResponseModel) obj;
                NullChecks.checkNotNullParameter(responseModel, "it");
                // Cases 0, 4 and 11 are identical: a null from formatOrNull becomes the empty
                // string, so the caller always gets a String.
                String str = StringUtils.formatOrNull(responseModel.message);
                return str != null ? str : empty;
            case 1:
                ResultState resultState = (ResultState) obj;
                NullChecks.checkNotNullParameter(resultState, "it");
                // Cases 1 and 2 run the same test: true for the ERROR_ENTER error type or for any
                // ErrorWrongSmsCodeAction.
                return Boolean.valueOf(resultState.errorType == errorEnter || resultState instanceof ErrorWrongSmsCodeAction);
            case 2:
                ResultState resultState2 = (ResultState) obj;
                NullChecks.checkNotNullParameter(resultState2, "it");
                return Boolean.valueOf(resultState2.errorType == errorEnter || resultState2 instanceof ErrorWrongSmsCodeAction);
            case 3:
                // Cases 3, 10 and 13 ignore their unit argument apart from the null check and
                // always return false.
                NullChecks.checkNotNullParameter((UnitValue) obj, "it");
                return Boolean.FALSE;
            case 4:
                ResponseModel responseModel2 = (ResponseModel) obj;
                NullChecks.checkNotNullParameter(responseModel2, "it");
                String str2 = StringUtils.formatOrNull(responseModel2.message);
                return str2 != null ? str2 : empty;
            case 5:
                String code = (String) obj;
                NullChecks.checkNotNullParameter(code, "it");
                // True only for exactly four characters, so "123" and "12345" both give false.
                return Boolean.valueOf(code.length() == 4);
            case 6:
                NullChecks.checkNotNullParameter((String) obj, "it");
                // Accepts any non-null string and only returns the unit value.
                return unit;
            case 7:
                ActionResult actionResult = (ActionResult) obj;
                NullChecks.checkNotNullParameter(actionResult, "it");
                // True only for FailAction; case 9 also accepts ErrorRIAS.
                return Boolean.valueOf(actionResult.failType == failAction);
            case 8:
                String text = (String) obj;
                NullChecks.checkNotNullParameter(text, "it");
                // Uses the same empty-string fallback as case 0, applied to a raw string rather
                // than to a response message.
                String str3 = StringUtils.formatOrNull(text);
                return str3 != null ? str3 : empty;
            case 9:
                ActionResult actionResult2 = (ActionResult) obj;
                NullChecks.checkNotNullParameter(actionResult2, "it");
                FailActionType failType = actionResult2.failType;
                return Boolean.valueOf(failType == failAction || failType == FailActionType.ErrorRIAS);
            case 10:
                NullChecks.checkNotNullParameter((UnitValue) obj, "it");
                return Boolean.FALSE;
            case 11:
                ResponseModel responseModel3 = (ResponseModel) obj;
                NullChecks.checkNotNullParameter(responseModel3, "it");
                String str4 = StringUtils.formatOrNull(responseModel3.message);
                return str4 != null ? str4 : empty;
            case 12:
                CodeResult codeResult = (CodeResult) obj;
                NullChecks.checkNotNullParameter(codeResult, "it");
                CodeError wrongSmsCode = CodeError.WrongSmsCode;
                CodeError codeError = codeResult.error;
                // True for either a wrong SMS code or a billing error; any other error, or null,
                // gives false.
                return Boolean.valueOf(codeError == wrongSmsCode || codeError == CodeError.BillingError);
            case 13:
                NullChecks.checkNotNullParameter((UnitValue) obj, "it");
                return Boolean.FALSE;
            case 14:
                // The body is empty apart from the null check, so nothing is added to the scope.
                NullChecks.checkNotNullParameter((SemanticsScope) obj, "$this$clearAndSetSemantics");
                return unit;
            case 15:
                KeyframesBuilder keyframesBuilder = (KeyframesBuilder) obj;
                NullChecks.checkNotNullParameter(keyframesBuilder, "$this$keyframes");
                // Both keyframe cases last 1332 ms. Case 15 goes from 0 at time 0 to 290 at 666
                // ms, and case 16 does the same over the second half, from 0 at 666 ms to 290 at
                // 1332 ms. Only the first keyframe of each gets the shared stroke style.
                keyframesBuilder.durationMillis = 1332;
                keyframesBuilder.at(0.0F, 0).style = SpinnerKt.strokeStyle;
                keyframesBuilder.at(290.0F, 666);
                return unit;
            case 16:
                KeyframesBuilder keyframesBuilder2 = (KeyframesBuilder) obj;
                NullChecks.checkNotNullParameter(keyframesBuilder2, "$this$keyframes");
                keyframesBuilder2.durationMillis = 1332;
                keyframesBuilder2.at(0.0F, 666).style = SpinnerKt.strokeStyle;
                // Reads the durationMillis set just above, so the end keyframe lands at 1332 ms.
                keyframesBuilder2.at(290.0F, keyframesBuilder2.durationMillis);
                return unit;
            case 17:
                MeasuredItem measuredItem = (MeasuredItem) obj;
                NullChecks.checkNotNullParameter(measuredItem, "it");
                // Returns the same object cast to Measurable; it fails if the item does not
                // implement Measurable.
                return (Measurable) measuredItem;
            case 18:
                Entry entry = (Entry) obj;
                NullChecks.checkNotNullParameter(entry, "it");
                // True only for a strictly positive value, so 0 gives false.
                return Boolean.valueOf(entry.item.value > 0L);
            case 19:
                InsetsParams applyInsets = (InsetsParams) obj;
                PropertyRef[] kPropertyArr2 = SupportActivity.bindingProperties;
                // Cases 19, 23 and 24 set the bottom padding to the bottom inset plus 20 dp
                // converted to pixels, so content sits that margin above the inset.
                applyInsets.bottomPadding = DimensionUtils.checkedDpToPx(applyInsets, "$this$onApplyInsets", 20) + applyInsets.bottomInset;
                return unit;
            case 20:
                SnackbarBuilder showSnackbar = (SnackbarBuilder) obj;
                PropertyRef[] kPropertyArr3 = SupportActivity.bindingProperties;
                NullChecks.checkNotNullParameter(showSnackbar, "$this$showSnackbar");
                // Cases 20 to 22 differ only in the message resource; each marks the snackbar
                // NEGATIVE.
                showSnackbar.type = negative;
                showSnackbar.messageRes = R.string.support_screen_no_email_client_error_message;
                return unit;
            case 21:
                SnackbarBuilder showSnackbar2 = (SnackbarBuilder) obj;
                // getClass() serves only to throw on a null builder, in place of the named null
                // check that case 20 uses.
                showSnackbar2.getClass();
                showSnackbar2.type = negative;
                showSnackbar2.messageRes = R.string.support_screen_report_issue_error_message;
                return unit;
            case 22:
                SnackbarBuilder showSnackbar3 = (SnackbarBuilder) obj;
                showSnackbar3.getClass();
                showSnackbar3.type = negative;
                showSnackbar3.messageRes = R.string.support_screen_phone_error_message;
                return unit;
            case 23:
                InsetsParams applyInsets2 = (InsetsParams) obj;
                PropertyRef[] kPropertyArr6 = TariffComparisonActivity.bindingProperties;
                applyInsets2.bottomPadding = DimensionUtils.checkedDpToPx(applyInsets2, "$this$onApplyInsets", 20) + applyInsets2.bottomInset;
                return unit;
            case 24:
                InsetsParams applyInsets3 = (InsetsParams) obj;
                PropertyRef[] kPropertyArr7 = TariffOptionsActivity.propertyReferences;
                applyInsets3.bottomPadding = DimensionUtils.checkedDpToPx(applyInsets3, "$this$onApplyInsets", 20) + applyInsets3.bottomInset;
                return unit;
            case 25:
                InsetsParams applyInsets4 = (InsetsParams) obj;
                PropertyRef[] kPropertyArr8 = TariffOptionsActivity.propertyReferences;
                NullChecks.checkNotNullParameter(applyInsets4, "$this$onApplyInsets");
                // Only the top padding changes: it equals the top inset exactly, with no extra
                // margin.
                applyInsets4.topPadding = applyInsets4.topInset;
                return unit;
            case 26:
                Tariff tariff = (Tariff) obj;
                NullChecks.checkNotNullParameter(tariff, "it");
                // Cases 26 and 28 read a tariff's price, while 27 and the default read its option
                // count, which is boxed to an Integer for the Object return.
                return tariff.price;
            case 27:
                Tariff tariff2 = (Tariff) obj;
                NullChecks.checkNotNullParameter(tariff2, "it");
                return tariff2.options.size();
            case 28:
                Tariff tariff3 = (Tariff) obj;
                NullChecks.checkNotNullParameter(tariff3, "it");
                return tariff3.price;
            default:
                Tariff tariff4 = (Tariff) obj;
                NullChecks.checkNotNullParameter(tariff4, "it");
                return tariff4.options.size();
        }
    }
}
