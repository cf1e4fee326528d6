/*
 * Packs many click and submit handlers into one Callback0: kind selects the handler, and receiver
 * and argument are cast to whatever that handler expects. Most kinds pass the argument, or a field
 * of it, to a callback on the receiver and return UnitValue. Kinds 6, 11, 13, 17 and the default
 * launch a view-model or store coroutine, in some cases after hiding the keyboard. Kind 20 alone
 * returns formatted price text instead of UnitValue. A receiver or argument of the wrong type for
 * its kind fails with ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import com.zenlera.designsystem.input.code.CodeInput;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.auth.databinding.FragmentAddNewAddressBinding;
import com.zenlera.smarthome.feature.auth.databinding.FragmentCodeBinding;
import com.zenlera.smarthome.feature.cabinet.appinfo.presentation.AppInfoActivity;
import com.zenlera.smarthome.feature.selloffer.databinding.FragmentCallbackDialogBinding;

import java.time.LocalDate;

import java.util.List;

public final class CallbackAction implements Callback0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The receiver comes before kind in the parameter list, so argument order at call sites
     * differs from the field order.
     */
    public CallbackAction(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every branch except kind 20 returns this shared unit value.
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.kind;
        Object arg = this.argument;
        Object target = this.receiver;
        // Each kind runs one bound action on the receiver with the argument.
        switch (i) {
            case 0:
                ((LinkRowHolder) target).onClick.invoke(((LinkRow) arg).value);
                return unit;
            case 1:
                // The boxed deviceId is passed as is, so a null id reaches the callback unchanged.
                Long deviceId = ((AccessDevice) arg).deviceId;
                ((Callback1) target).invoke(deviceId);
                return unit;
            case 2:
                ((CardHolder) target).onClick.invoke((CardItem) arg);
                return unit;
            case 3:
                ((Callback1) target).invoke((AccessKeyUi) arg);
                return unit;
            case 4:
                ((Callback1) target).invoke((List) arg);
                return unit;
            case 5:
                ((EventHolder) target).onClick.invoke(((EventItem) arg).id);
                return unit;
            case 6:
                PropertyRef[] addressProperties = AddNewAddressFragment.delegatedProperties;
                // The keyboard is dismissed from the flat field before the save coroutine starts.
                TextInput flatTextInput = ((FragmentAddNewAddressBinding) target).flatTextInput;
                CoreUtils.checkNotNullValue(flatTextInput, "flatTextInput");
                KeyboardUtils.hideKeyboard(flatTextInput);
                AddNewAddressViewModel addressViewModel = (AddNewAddressViewModel) ((AddNewAddressFragment) arg).viewModelLazy.getValue();
                // getClass on the view model throws NullPointerException if it is null, before
                // anything is launched.
                addressViewModel.getClass();
                CoreUtils.launch(CoroutineScopeHelper.scopeOf(addressViewModel), null, null, new AddNewAddressCoroutine(addressViewModel, null), 3);
                return unit;
            case 7:
                ((OptionHolder) target).onClick.invoke((OptionItem) arg);
                return unit;
            case 8:
                ((PersonalityHolder) target).onClick.invoke((PersonalityUi) arg);
                return unit;
            case 9:
                // The link is read from the holder's current state at click time, and nothing is
                // opened when it is null.
                String link = ((AppInfoState) ((ValueHolder) target).getValue()).link;
                if (link != null) {
                    Dimension.openLink((AppInfoActivity) arg, link);
                }
                return unit;
            case 10:
                ((BankHolder) target).onClick.invoke((BankUi) arg);
                return unit;
            case 11:
                // Both text fields lose the keyboard before their text is read.
                FragmentCallbackDialogBinding callbackBinding = (FragmentCallbackDialogBinding) target;
                TextInput nameTextInput = callbackBinding.nameTextInput;
                CoreUtils.checkNotNullValue(nameTextInput, "nameTextInput");
                KeyboardUtils.hideKeyboard(nameTextInput);
                TextInput phoneTextInput = callbackBinding.phoneTextInput;
                CoreUtils.checkNotNullValue(phoneTextInput, "phoneTextInput");
                KeyboardUtils.hideKeyboard(phoneTextInput);
                CallbackViewModel callbackViewModel = ((CallbackDialogFragment) arg).getCallbackViewModel();
                // String.valueOf turns a null text into the string "null", so the coroutine always
                // receives non-null name and phone values. Note that the coroutine takes phone
                // before name.
                String name = String.valueOf(callbackBinding.nameTextInput.getText());
                String phone = String.valueOf(callbackBinding.phoneTextInput.getText());
                callbackViewModel.getClass();
                CoreUtils.launch(CoroutineScopeHelper.scopeOf(callbackViewModel), null, null, new CallbackRequestCoroutine(callbackViewModel, phone, name, null), 3);
                return unit;
            case 12:
                MailInfo mailInfo = (MailInfo) arg;
                ChatDisabledDialog chatDialog = (ChatDisabledDialog) target;
                try {
                    // The SENDTO intent with a bare mailto: URI serves as the selector, which
                    // limits the SEND chooser to email apps while the SEND intent carries the
                    // recipient, subject and body.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    String text = chatDialog.formatString(R.string.chat_disabled_dialog_email_text, mailInfo.firstDetail, mailInfo.secondDetail, mailInfo.thirdDetail, mailInfo.fourthDetail);
                    CoreUtils.checkNotNullValue(text, "getString(...)");
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{mailInfo.email});
                    intent2.putExtra("android.intent.extra.SUBJECT", mailInfo.subject);
                    intent2.putExtra("android.intent.extra.TEXT", text);
                    intent2.setSelector(intent);
                    chatDialog.launchIntent(Intent.createChooser(intent2, chatDialog.resolveString(R.string.chat_disabled_dialog_intent_title)));
                    // The dialog closes only after the chooser has been launched. If no activity
                    // is found, the catch shows a fallback and the dialog stays open.
                    chatDialog.close();
                    return unit;
                } catch (ActivityNotFoundException e) {
                    CallTransitionHelper.showFallback(chatDialog, new FallbackAction(15));
                    return unit;
                }
            case 13:
                Store store = (Store) target;
                CoreUtils.launch(CoroutineScopeHelper.scopeOf(store), null, null, new NavigateCoroutine(store, (Route) arg, null), 3);
                return unit;
            case 14:
                ((Callback1) target).invoke((SettingsItem) arg);
                return unit;
            case 15:
                OptionDialog optionDialog = (OptionDialog) target;
                Callback1 onResult = optionDialog.onResult;
                if (onResult != null) {
                    // When no result callback is set, the dialog still closes; it just reports
                    // nothing.
                    onResult.invoke(((InputItem) arg).value);
                }
                optionDialog.close();
                return unit;
            case 16:
                ((Callback1) target).invoke(((ContentUi) arg).isOnlineStatus);
                return unit;
            case 17:
                ToggleViewModel toggleViewModel = ((ToggleFragment) target).getToggleViewModel();
                ToggleEvent event = (ToggleEvent) arg;
                // The requested state is the inverse of the event's checked flag: an event with
                // checked false asks for true.
                boolean checked = !event.checked;
                toggleViewModel.getClass();
                CoreUtils.launch(CoroutineScopeHelper.scopeOf(toggleViewModel), null, null, new RefreshCoroutine(toggleViewModel, event, checked, null), 3);
                return unit;
            case 18:
                DeviceItem deviceItem = (DeviceItem) arg;
                String firstValue = deviceItem.firstValue;
                String secondValue = deviceItem.secondValue;
                String thirdValue = deviceItem.thirdValue;
                ((Callback3) target).call(firstValue, secondValue, thirdValue);
                return unit;
            case 19:
                ((Callback1) target).invoke(((TextItem) arg).text);
                return unit;
            case 20:
                PriceState.Amount amount = (PriceState.Amount) target;
                // Kind 20 builds display text instead of performing an action.
                Long discountPrice = amount.discountPrice;
                Context context = (Context) arg;
                long price = amount.price;
                // With a discount, the text is the struck-through full price, a space, then the
                // discount formatted with price_per_month. For price 500 and discount 400, that
                // gives a struck "500", a space, then the formatted 400. Without a discount, only
                // the full price is formatted.
                if (discountPrice != null) {
                    String priceText = String.valueOf(price);
                    CoreUtils.checkNotNullParam(priceText, "");
                    SpannableString struck = SpanUtils.applySpan(new StrikethroughSpan(), priceText);
                    SpannableString space = SpanUtils.applySpan(new SpannableString(" "), " ");
                    SpannableString prefix = new SpannableString(TextUtils.concat(struck, space));
                    String discountText = context.getString(R.string.price_per_month, amount.discountPrice);
                    CoreUtils.checkNotNullValue(discountText, "getString(...)");
                    return new SpannableString(TextUtils.concat(prefix, discountText));
                }
                String fullText = context.getString(R.string.price_per_month, Long.valueOf(price));
                CoreUtils.checkNotNullValue(fullText, "getString(...)");
                return SpanUtils.applySpan(new SpannableString(fullText), fullText);
            case 21:
                EventPayload eventPayload = ((ScenarioItem) arg).content.payload;
                ((Callback1) target).invoke(eventPayload);
                return unit;
            case 22:
                DatePayload dayPayload = ((DayItem) arg).payload;
                ((Callback1) target).invoke(dayPayload);
                return unit;
            case 23:
                LocalDate selectedDate = ((DateItem) arg).date;
                ((Callback1) target).invoke(selectedDate);
                return unit;
            case 24:
                Callback1 presenter = ((TariffProFeaturesFragment) target).presenter;
                if (presenter != null) {
                    // The argument is cast to FeatureListItem and then to FeatureItem, so any
                    // other FeatureListItem subtype fails here. A null presenter makes the click
                    // do nothing.
                    presenter.invoke(((FeatureItem) (FeatureListItem) arg).value);
                }
                return unit;
            case 25:
                Long entryId = ((DeviceEntry) arg).deviceId;
                ((Callback1) target).invoke(entryId);
                return unit;
            case 26:
                LocalDate entryDate = ((DateEntry) arg).date;
                ((Callback1) target).invoke(entryDate);
                return unit;
            case 27:
                DatePayload entryPayload = ((DayEntry) arg).payload;
                ((Callback1) target).invoke(entryPayload);
                return unit;
            case 28:
                ((Callback1) target).invoke((SettingsEntry) arg);
                return unit;
            default:
                // Any kind outside 0 to 28 lands here. This branch starts the SMS code coroutine,
                // hides the keyboard from the code input, then shows a dialog whose title, message
                // and button text come from string resources.
                PropertyRef[] smsProperties = SmsCodeFragment.delegatedProperties;
                SmsCodeFragment smsFragment = (SmsCodeFragment) target;
                SmsCodeViewModel smsViewModel = smsFragment.getViewModel();
                smsViewModel.getClass();
                CoreUtils.launch(CoroutineScopeHelper.scopeOf(smsViewModel), null, null, new SmsCodeCoroutine(smsViewModel, null), 3);
                CodeInput codeInput = ((FragmentCodeBinding) arg).codeInput;
                CoreUtils.checkNotNullValue(codeInput, "codeInput");
                KeyboardUtils.hideKeyboard(codeInput);
                AlertDialogHelper.showDialog(smsFragment, smsFragment.resolveString(R.string.no_sms_code_dialog_title), smsFragment.resolveString(R.string.no_sms_code_dialog_message), false, false, null, smsFragment.resolveString(R.string.no_sms_code_dialog_button_text), null, null, null, new LambdaDispatcher(5), null, null, 14300);
                return unit;
        }
    }
}
