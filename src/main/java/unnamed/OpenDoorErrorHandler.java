/*
 * Handles a failed door-open attempt from the widget as a coroutine step. The throwable becomes a
 * CallError, either directly for a temporary-code exception or through ErrorMapper, and a user
 * message is picked for it. The widget with the given id is switched to WidgetState.ERROR, then
 * one follow-up is shown: the temporary-code dialog, the management-company contacts or payment
 * dialog for a payment error, or an error dialog through OpenDoorWidget.showDialog. It reads the
 * widget's mapperState and messageState, so both must hold values when it runs.
 */
package unnamed;

import android.content.Context;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.core.network.exception.ErrorMapper;
import com.zenlera.smarthome.feature.widget.presentation.widget.OpenDoorWidget;
import com.zenlera.smarthome.shared.dialogs.presentation.managementcompany.ManagementCompanyContactsActivity;
import com.zenlera.smarthome.shared.dialogs.presentation.payment.PaymentDialogActivity;
import com.zenlera.smarthome.shared.dialogs.presentation.temporarycode.TemporaryCodeDialogActivity;
import com.zenlera.smarthome.shared.opendoor.domain.temporarycode.error.TemporaryCodeRequiredException;

import java.util.LinkedHashMap;

public final class OpenDoorErrorHandler extends SuspendLambda implements Function2 {

    public final OpenDoorWidget widget;

    public final Throwable throwable;

    public final Context context;

    public final int widgetId;

    /**
     * Captures everything the body needs, since create copies these four values into each fresh
     * instance.
     */
    public OpenDoorErrorHandler(OpenDoorWidget openDoorWidget, Throwable th, Context context, int widgetId, Continuation continuation) {
        super(2, continuation);
        this.widget = openDoorWidget;
        this.throwable = th;
        this.context = context;
        this.widgetId = widgetId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        return new OpenDoorErrorHandler(this.widget, this.throwable, context, this.widgetId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on the new instance and returns Unit; the body has no suspension
        // point, so nothing is lost by ignoring its result.
        OpenDoorErrorHandler handler = (OpenDoorErrorHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the rest only runs on a normal
        // start.
        ResultKt.throwOnFailure(obj);
        OpenDoorWidget openDoorWidget = this.widget;
        ErrorMapperState mapperState = (ErrorMapperState) openDoorWidget.mapperState.getValue();
        mapperState.getClass();
        Throwable throwable = this.throwable;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        CallError callError;
        // A temporary-code exception skips the mapper so its code survives into TemporaryCodeError
        // for the dialog below.
        if (throwable instanceof TemporaryCodeRequiredException) {
            callError = new TemporaryCodeError(((TemporaryCodeRequiredException) throwable).code);
        } else {
            mapperState.errorMapper.getClass();
            callError = ErrorMapper.map(throwable);
        }
        MessageState messageState = (MessageState) openDoorWidget.messageState.getValue();
        messageState.getClass();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Computed once because it picks both the message text here and the dialog branch further
        // down.
        boolean noAuth = callError instanceof NoAuthError;
        String string;
        if (noAuth) {
            string = context.getString(R.string.error_dialog_no_auth_message);
            Intrinsics.checkNotNull(string);
        } else {
            messageState.formatter.getClass();
            // All other errors get their text from the formatter; this is the text the generic
            // dialog shows.
            string = ErrorMessageFormatter.format(context, callError);
        }
        LinkedHashMap widgetStates = OpenDoorWidget.widgetStates;
        // The widget shows the error state before any activity or dialog starts, for every error
        // type.
        Companion2.updateWidget(context, this.widgetId, WidgetState.ERROR, null);
        if (callError instanceof TemporaryCodeError) {
            String code = ((TemporaryCodeError) callError).code;
            Intrinsics.checkNotNullParameter(code, "code");
            IntentBuilder builder = new IntentBuilder(2);
            builder.putExtra(code, "temporary_code_extra");
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            builder.setFlags(335544320);
            // The code travels as the temporary_code_extra string extra.
            builder.startActivity(context, TemporaryCodeDialogActivity.class);
        } else if (callError instanceof PaymentRequired) {
            PaymentInfo paymentInfo = PaymentInfoMapper.map((PaymentRequired) callError);
            ManagementCompany company = paymentInfo.company;
            // With a known company the user is sent to its contacts with name, phone and email
            // extras; without one, the payment dialog gets the payment URL and native-payment flag
            // instead.
            if (company != null) {
                String name = company.name;
                Intrinsics.checkNotNullParameter(name, "name");
                IntentBuilder builder = new IntentBuilder(2);
                builder.putExtra(name, "company_name");
                builder.putExtra(company.phone, "company_phone");
                builder.putExtra(company.email, "company_email");
                builder.setFlags(335544320);
                builder.startActivity(context, ManagementCompanyContactsActivity.class);
            } else {
                IntentBuilder builder = new IntentBuilder(2);
                builder.putExtra(paymentInfo.paymentUrl, "payment_url_extra");
                builder.putExtra(paymentInfo.hasNativePayment, "have_native_payment_extra");
                builder.setFlags(335544320);
                builder.startActivity(context, PaymentDialogActivity.class);
            }
        } else if (noAuth) {
            String string2 = context.getString(R.string.error_dialog_no_auth_message);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = context.getString(R.string.error_dialog_title);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = context.getString(R.string.error_dialog_button_text);
            // The no-auth text is looked up again here rather than reused, and this dialog gets
            // true where the generic one gets false.
            OpenDoorWidget.showDialog(openDoorWidget, context, string3, string2, string4, true, 16);
        } else {
            String string5 = context.getString(R.string.error_dialog_title);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            String string6 = context.getString(R.string.error_dialog_button_text);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            // Fallback for every other error, showing the formatted message.
            OpenDoorWidget.showDialog(openDoorWidget, context, string5, string, string6, false, 48);
        }
        return Unit.INSTANCE;
    }
}
