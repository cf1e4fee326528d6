/*
 * A single Function1 whose behavior is chosen by kind; each case casts target, extra and the
 * argument to the types it needs. Cases that only cause side effects, such as dialogs, snackbars,
 * links, analytics events or keyboard hiding, return Unit. The chat, tariff and channel cases
 * return a result or a reactive source. Case 6 builds a chain that creates another
 * SwitchedFunction with kind 5, so those two cases work together.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenlera.designsystem.input.code.CodeInput;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.intercomactivation.databinding.ActivityVerifyIntercomByCallBinding;
import com.zenlera.smarthome.feature.intercomactivation.verification.presentation.call.VerifyIntercomByCallActivity;
import com.zenlera.smarthome.feature.tariffpro.presentation.comparison.TariffComparisonActivity;

import java.util.List;
import java.util.Locale;

import ru.livetex.sdk.entity.BaseEntity;
import ru.livetex.sdk.entity.Employee;

public final class SwitchedFunction implements Function1
{
    /**
     * kind selects the branch below: values 0 to 9 have their own branch and any other value takes
     * the default.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public SwitchedFunction(final Object target, final int kind, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final Object extra = this.extra;
        final Object target = this.target;
        final int kind = this.kind;
        switch (kind) {
            // Any kind outside 0 to 9 treats the argument as a LocationError and shows the
            // location-service error dialog through the ErrorAlert in extra.
            default: {
                LocationError locationError = (LocationError)o;
                KtUtil.checkNotNullParameter(locationError, "it");
                ((LocationWifiCheckFragment)target).getClass();
                LocationWifiCheckFragment.showErrorDialog((ErrorAlert)extra, R.string.error_message_for_not_enable_location_service);
                return unit;
            }
            case 9: {
                final String s = (String)o;
                final KProperty[] properties = VerifyIntercomByCallActivity.properties;
                KtUtil.checkNotNullParameter(s, "code");
                final VerifyIntercomByCallActivity verifyIntercomByCallActivity = (VerifyIntercomByCallActivity)target;
                // The entered code, the activity's resendDelay value (checked under the name
                // tariffId) and its codeTimer value are passed to a VerifyCodeCoroutine launched
                // in the view model's scope, and then the keyboard is hidden from the code input.
                final VerifyViewModel viewModel = verifyIntercomByCallActivity.getViewModel();
                final String s2 = (String)verifyIntercomByCallActivity.resendDelay.getValue();
                final Long n = (Long)verifyIntercomByCallActivity.codeTimer.getValue();
                viewModel.getClass();
                KtUtil.checkNotNullParameter(s2, "tariffId");
                KtUtil.launch(ViewModels.scopeOf(viewModel), null, null, new VerifyCodeCoroutine(viewModel, s, s2, n, null), 3);
                final CodeInput codeInput = ((ActivityVerifyIntercomByCallBinding)extra).codeInput;
                KtUtil.checkNotNullExpressionValue(codeInput, "codeInput");
                ViewExtensions.hideKeyboard(codeInput);
                return unit;
            }
            case 8: {
                final SnackbarBuilder snackbarBuilder = (SnackbarBuilder)o;
                KtUtil.checkNotNullParameter(snackbarBuilder, "$this$showSnackbar");
                // Sets the snackbar up as a negative, top-positioned error, with its message
                // formatted from the CallError in extra using the fragment's context.
                snackbarBuilder.style = DialogButton.NEGATIVE;
                final VasConnectFragment vasConnectFragment = (VasConnectFragment)target;
                final ErrorMessageFormatter sharedState = vasConnectFragment.sharedState;
                final Context context = vasConnectFragment.requireContext();
                sharedState.getClass();
                snackbarBuilder.message = ErrorMessageFormatter.format(context, (CallError)extra);
                snackbarBuilder.iconRes = R.drawable.ic_error_bold;
                snackbarBuilder.position = SnackbarPosition.TOP;
                return unit;
            }
            case 7: {
                KtUtil.checkNotNullParameter((NetworkEvent)o, "it");
                final ChatHolder chatHolder = (ChatHolder)target;
                chatHolder.getClass();
                // The network event is only null-checked; the returned source is built from the
                // string in extra and the chat holder.
                final ActionCallable networkFactory = new ActionCallable((String)extra, chatHolder, 4);
                return new ResultSource(3, networkFactory);
            }
            case 6: {
                KtUtil.checkNotNullParameter((BaseEntity)o, "it");
                final Employee employee = (Employee)((EmployeeWrapper)extra).employee;
                final ChatHolder chatHolder2 = (ChatHolder)target;
                final AddressDao dao = chatHolder2.dao;
                dao.getClass();
                // Looks up the message whose id is typing, maps the result, then continues with a
                // kind 5 SwitchedFunction that carries the employee taken from extra.
                final RoomSqlQuery query = RoomSqlQuery.acquire(1, "SELECT * FROM ntkChatMessages WHERE id = ?");
                query.bindString(1, "typing");
                final MessageQueryCallable queryCallable = new MessageQueryCallable(dao, query, 1);
                final DeferredSource deferredSource = new DeferredSource(0, new QueryAdapter(queryCallable));
                final EmptyMapper observer = new EmptyMapper(1);
                final ObservableConcat mapped = new ObservableConcat(deferredSource, new MapFunction(26, observer), 1);
                return new ObservableConcat(mapped, new MapFunction(27, new SwitchedFunction(chatHolder2, 5, employee)), 2).toSource();
            }
            case 5: {
                KtUtil.checkNotNullParameter((Throwable)o, "it");
                final ChatHolder chatHolder3 = (ChatHolder)target;
                chatHolder3.getClass();
                // Takes a Throwable and returns a single built from the employee in extra and the
                // chat holder.
                return new ErrorHandlerSingle(new EmployeeMapper((Employee)extra, 6, chatHolder3), 1);
            }
            case 4: {
                final TextStyle textStyle = (TextStyle)o;
                KtUtil.checkNotNullParameter(textStyle, "it");
                final PasswordMode macAdress = PasswordMode.MacAdress;
                final PasswordMode passwordMode = (PasswordMode)target;
                final Function1 callback = (Function1)extra;
                // In MacAdress mode the text is upper-cased with Locale.ROOT, so the result does
                // not depend on the device locale. It is then formatted and cut to its first 12
                // characters before the copy goes to the callback. Other modes pass the style
                // unchanged, and a null callback means nothing happens in either mode.
                if (passwordMode == macAdress) {
                    if (callback != null) {
                        final String text = textStyle.annotatedString.text;
                        final TextStyle defaultStyle = TextFieldComponentsKt.defaultStyle;
                        final String upperCase = text.toUpperCase(Locale.ROOT);
                        KtUtil.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        callback.invoke(TextStyle.copyWithText(textStyle, StringUtils.take(12, TextFieldComponentsKt.formatter.format("", upperCase))));
                    }
                }
                else if (callback != null) {
                    callback.invoke(textStyle);
                }
                return unit;
            }
            case 3: {
                final View view = (View)o;
                final KProperty[] properties = TariffComparisonActivity.bindingProperties;
                KtUtil.checkNotNullParameter(view, "it");
                // Opens the link in extra from the comparison activity; the clicked view is only
                // null-checked.
                Dimension.openLink((TariffComparisonActivity)target, (String)extra);
                return unit;
            }
            case 2: {
                final EventBuilder eventBuilder = (EventBuilder)o;
                // A NewCamera type logs the connect event name and any other camera type logs the
                // settings-change name, then the bundle in extra is tracked.
                eventBuilder.eventName = (((PersonalCameraInfo.CameraType)target) instanceof PersonalCameraInfo.CameraType.NewCamera) ? "vn_connect_choice_tariff" : "tariff_settings_change";
                eventBuilder.track((Bundle)extra);
                return unit;
            }
            case 1: {
                final Continuation continuation = (Continuation)o;
                final TariffRepository tariffRepository = (TariffRepository)target;
                tariffRepository.getClass();
                // Delegates to the repository with the list in extra and returns whatever resolve
                // gives back.
                return TariffRepository.resolve(tariffRepository, (List)extra, continuation);
            }
            case 0: {
                final Boolean active = (Boolean)o;
                KtUtil.checkNotNullParameter(active, "active");
                CompletionSource result;
                // The channel named by extra is fetched and flat-mapped into the dispatch action
                // only when active is true; false returns the shared empty single.
                if (active) {
                    final ChannelHolder channelHolder = (ChannelHolder)target;
                    final CompletableSource completableSource = channelHolder.repository.fetchChannel((String)extra);
                    final SourceBase source = new ObservableJust(completableSource, 1);
                    final DispatchLambda2 dispatch = new DispatchLambda2(14, channelHolder);
                    result = source.flatMap(new ActionWrapper(25, dispatch));
                }
                else {
                    result = EmptySingle.INSTANCE;
                }
                return result;
            }
        }
    }
}
