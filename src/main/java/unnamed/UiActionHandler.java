/*
 * Single Function1 whose behaviour is chosen by kind: builder settings, dialog dismissal, inset
 * margins, field extraction, phone-text mapping and snackbar setup. Each case casts its argument
 * to the type it expects, so a mismatched kind and argument throws ClassCastException. Cases that
 * only change their argument return Unit.INSTANCE, and the rest return a derived value.
 */
package unnamed;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity;
import com.zenlera.smarthome.feature.documents.presentation.DocumentsActivity;

import java.util.List;

public final class UiActionHandler implements Function1 {
    public final int kind;

    public UiActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Sets the network default timeout on the builder.
            case 0:
                ApiBuilderHolder builder = (ApiBuilderHolder) obj;
                Checks.checkNotNullParameter(builder, "$this$create");
                builder.timeout = NetworkDefaults.DEFAULT_TIMEOUT;
                return Unit.INSTANCE;
            // Turns auth off for this builder while enabling its auth error handler.
            case 1:
                ApiBuilderHolder builder2 = (ApiBuilderHolder) obj;
                Checks.checkNotNullParameter(builder2, "$this$create");
                builder2.auth = false;
                builder2.authErrorHandler = true;
                return Unit.INSTANCE;
            // Cases 2 to 8 and 19 all dismiss the dialog; they differ only in the parameter name
            // reported by the null check.
            case 2:
                AppDialog dialog = (AppDialog) obj;
                Checks.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                AppDialog dialog2 = (AppDialog) obj;
                Checks.checkNotNullParameter(dialog2, "it");
                dialog2.dismiss();
                return Unit.INSTANCE;
            case 4:
                AppDialog dialog3 = (AppDialog) obj;
                Checks.checkNotNullParameter(dialog3, "dialog");
                dialog3.dismiss();
                return Unit.INSTANCE;
            case 5:
                AppDialog dialog4 = (AppDialog) obj;
                Checks.checkNotNullParameter(dialog4, "it");
                dialog4.dismiss();
                return Unit.INSTANCE;
            case 6:
                AppDialog dialog5 = (AppDialog) obj;
                Checks.checkNotNullParameter(dialog5, "it");
                dialog5.dismiss();
                return Unit.INSTANCE;
            case 7:
                AppDialog dialog6 = (AppDialog) obj;
                Checks.checkNotNullParameter(dialog6, "it");
                dialog6.dismiss();
                return Unit.INSTANCE;
            case 8:
                AppDialog dialog7 = (AppDialog) obj;
                Checks.checkNotNullParameter(dialog7, "it");
                dialog7.dismiss();
                return Unit.INSTANCE;
            // Returns the same Integer; intValue unboxes it first, so a null argument throws here.
            case 9:
                Integer num = (Integer) obj;
                num.intValue();
                return num;
            // Top margin is the result of checkedSize with 20 plus the base top inset. Case 17
            // does the same, and case 18 uses 8 with the base bottom inset.
            case 10:
                InsetsParams insets = (InsetsParams) obj;
                KProperty[] properties = DocumentsActivity.propertyRefs;
                insets.marginTop = CancellationHelper.checkedSize(insets, "$this$onApplyInsets", 20) + insets.baseTop;
                return Unit.INSTANCE;
            case 11:
                InsetsParams insets2 = (InsetsParams) obj;
                KProperty[] properties2 = DocumentsActivity.propertyRefs;
                // The bottom margin becomes the base bottom inset with nothing added.
                Checks.checkNotNullParameter(insets2, "$this$onApplyInsets");
                insets2.marginBottom = insets2.baseBottom;
                return Unit.INSTANCE;
            case 12:
                ValueEntry entry = (ValueEntry) obj;
                Checks.checkNotNullParameter(entry, "it");
                return entry.value;
            case 13:
                List list = (List) obj;
                Checks.checkNotNullParameter(list, "it");
                return list;
            case 14:
                ItemGroup group = (ItemGroup) obj;
                Checks.checkNotNullParameter(group, "it");
                return group.items;
            case 15:
                List list2 = (List) obj;
                Checks.checkNotNullParameter(list2, "it");
                // True for a non-empty list, so an empty list maps to false.
                return Boolean.valueOf(!list2.isEmpty());
            case 16:
                List list3 = (List) obj;
                Checks.checkNotNullParameter(list3, "it");
                return (ListEntry) ListUtils.elementOf(list3);
            case 17:
                InsetsParams insets3 = (InsetsParams) obj;
                KProperty[] properties3 = ErthChatActivity.bindingPropertyArray;
                insets3.marginTop = CancellationHelper.checkedSize(insets3, "$this$onApplyInsets", 20) + insets3.baseTop;
                return Unit.INSTANCE;
            case 18:
                InsetsParams insets4 = (InsetsParams) obj;
                KProperty[] properties4 = ErthChatActivity.bindingPropertyArray;
                insets4.marginBottom = CancellationHelper.checkedSize(insets4, "$this$onApplyInsets", 8) + insets4.baseBottom;
                return Unit.INSTANCE;
            case 19:
                AppDialog dialog8 = (AppDialog) obj;
                KProperty[] properties5 = ErthChatActivity.bindingPropertyArray;
                Checks.checkNotNullParameter(dialog8, "it");
                dialog8.dismiss();
                return Unit.INSTANCE;
            case 20:
                ContentItem item = (ContentItem) obj;
                Checks.checkNotNullParameter(item, "it");
                return item.content.text;
            case 21:
                ContentItem item2 = (ContentItem) obj;
                Checks.checkNotNullParameter(item2, "it");
                return item2.label;
            case 22:
                Pair2 pair = (Pair2) obj;
                Checks.checkNotNullParameter(pair, "it");
                Object second = pair.second;
                // Yields the text only when it is not blank and the name type is SelectedNameType.
                // A blank text, or any other type, gives an empty string.
                return (!StringHelpers.isBlank((CharSequence) second) && (pair.first instanceof SelectedNameType)) ? (String) second : "";
            case 23:
                Pair2 pair2 = (Pair2) obj;
                Checks.checkNotNullParameter(pair2, "<destruct>");
                ProfileNameType nameType = (ProfileNameType) pair2.first;
                String text = (String) pair2.second;
                // Only SelectedNameType produces text. If the normalizer returns null the result
                // is an empty string; otherwise 1 and the normalized text go to dropChars.
                if (nameType instanceof SelectedNameType) {
                    String normalized = TextNormalizer.normalize(text);
                    return normalized != null ? StringHelpers.dropChars(1, normalized) : "";
                }
                return "";
            case 24:
                Pair2 pair3 = (Pair2) obj;
                Checks.checkNotNullParameter(pair3, "it");
                // True when the text part is not blank, so blank or whitespace-only text gives
                // false.
                return Boolean.valueOf(!StringHelpers.isBlank((CharSequence) pair3.second));
            case 25:
                Pair2 pair4 = (Pair2) obj;
                Checks.checkNotNullParameter(pair4, "<destruct>");
                boolean flag = ((Boolean) pair4.first).booleanValue();
                String value = (String) pair4.second;
                // When the flag is false the fixed prefix "+7 (" is returned in place of the text.
                // For example (false, "123") gives "+7 (", and (true, "123") gives "123".
                return !flag ? "+7 (" : value;
            case 26:
                ResponseModel response = (ResponseModel) obj;
                Checks.checkNotNullParameter(response, "it");
                return response.value;
            case 27:
                SnackbarBuilder snackbar = (SnackbarBuilder) obj;
                Checks.checkNotNullParameter(snackbar, "$this$showSnackbar");
                // Contacts-permission error uses the negative button; case 28 uses a check icon
                // and the positive button for the copied-link message.
                snackbar.messageResId = R.string.guest_invite_error_contacts_permission_message;
                snackbar.button = DialogButton.NEGATIVE;
                return Unit.INSTANCE;
            case 28:
                SnackbarBuilder snackbar2 = (SnackbarBuilder) obj;
                Checks.checkNotNullParameter(snackbar2, "$this$showSnackbar");
                snackbar2.iconResId = R.drawable.ic_checked_framed;
                snackbar2.button = DialogButton.POSITIVE;
                snackbar2.messageResId = R.string.guest_invite_link_copied_message;
                return Unit.INSTANCE;
            // Every kind other than 0 to 28 lands here and sets up the SMS-send error with the
            // negative button.
            default:
                SnackbarBuilder snackbar3 = (SnackbarBuilder) obj;
                Checks.checkNotNullParameter(snackbar3, "$this$showSnackbar");
                snackbar3.messageResId = R.string.guest_invite_error_send_sms_message;
                snackbar3.button = DialogButton.NEGATIVE;
                return Unit.INSTANCE;
        }
    }
}
