/*
 * Each invoke rereads the activity's current intent, so an intent replaced with setIntent is seen
 * on the next call. Every branch looks up one key in the extras bundle, treating a missing intent
 * or bundle like a missing key, and then checks the value's runtime type. Required extras throw
 * IllegalStateException when absent or of another type. Optional ones fall back to null, an empty
 * string, 0.0f or REPLENISH_BALANCE. Both constructors only store the kind and the activity, so
 * reading happens only when invoke is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.time.LocalDateTime;

import java.util.Map;

/** Reads one extra of the activity's intent, chosen by {@link #kind}. */
public final class ExtrasReader implements Function0 {
    /**
     * Branch selector: 0 to 28 each name one key, and every other value, negative ones included,
     * falls to the card branch.
     */
    public final int kind;

    /**
     * Source of the intent; it is read only inside invoke, never at construction.
     */
    public final Activity activity;

    /**
     * Defaults to kind 25, the payment screen type, a branch that cannot throw: a missing or
     * mistyped value yields REPLENISH_BALANCE.
     */
    public ExtrasReader(Activity activity) {
        kind = 25;
        this.activity = activity;
    }

    /**
     * There is no range check on i; for example, 29 and -1 both read the card extra.
     */
    public ExtrasReader(Activity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    /**
     * The result is boxed as Object, so callers cast it to the branch's type: Map for 0 and 20;
     * Long for 1, 4, 17, 18, 23 and 24; Integer for 22; Float for 28; LocalDateTime for 11;
     * PaymentAction for 25; Card for the default; and String for the rest.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                // Starting from null and guarding getIntent and getExtras means a missing intent
                // or bundle reaches the type check as null, so the caller sees the required-extra
                // message rather than a NullPointerException.
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("mail_info") : null;
                // Any Map passes the check; the cast to Map<String, ?> is unchecked, so key types
                // are not verified here.
                if (extra instanceof Map<?, ?>) return (Map<String, ?>) extra;
                throw new IllegalStateException("Extra mail_info is required.".toString());
            }
            case 1 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("agreement_id") : null;
                // Optional: an absent value gives null, and so does an agreement_id put as an int,
                // since it arrives as Integer and fails the Long check.
                return extra instanceof Long ? (Long) extra : null;
            }
            case 2 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("agreement_url") : null;
                // Optional URL, null when absent or not a String.
                return extra instanceof String ? (String) extra : null;
            }
            case 3 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("support_phone") : null;
                return extra instanceof String ? (String) extra : null;
            }
            case 4 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("place_id") : null;
                // Required Long: a place_id put with putExtra(String, int) arrives as Integer and
                // throws here just as an absent one does.
                if (extra instanceof Long) return (Long) extra;
                throw new IllegalStateException("Extra place_id is required.".toString());
            }
            case 5 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("tariff_id") : null;
                if (extra instanceof String) return (String) extra;
                throw new IllegalStateException("Extra tariff_id is required.".toString());
            }
            case 6 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("price") : null;
                // Must be stored as a String; a numeric price such as a Double 9.5 throws like a
                // missing key.
                if (extra instanceof String) return (String) extra;
                throw new IllegalStateException("Extra price is required.".toString());
            }
            case 7 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("verification_type") : null;
                if (extra instanceof String) return (String) extra;
                throw new IllegalStateException("Extra verification_type is required.".toString());
            }
            case 8 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                // The optional company contacts in cases 8 and 9 give null when absent, unlike
                // company_phone_extra in case 14, which throws.
                Object extra = extras != null ? extras.get("company_phone") : null;
                return extra instanceof String ? (String) extra : null;
            }
            case 9 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("company_email") : null;
                return extra instanceof String ? (String) extra : null;
            }
            case 10 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("company_name") : null;
                // Defaults to an empty string rather than null, so a missing company name still
                // yields non-null text.
                return extra instanceof String ? (String) extra : "";
            }
            case 11 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("create_id_extra") : null;
                // Requires a LocalDateTime object under this key; the date stored in string form
                // fails the type check and throws.
                if (extra instanceof LocalDateTime) return (LocalDateTime) extra;
                throw new IllegalStateException("Extra create_id_extra is required.".toString());
            }
            case 12 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("message_extra") : null;
                if (extra instanceof String) return (String) extra;
                throw new IllegalStateException("Extra message_extra is required.".toString());
            }
            case 13 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("user_phone_extra") : null;
                // The phone keys in cases 13 and 14 both throw when absent, while phone_extra in
                // case 15 is optional.
                if (extra instanceof String) return (String) extra;
                throw new IllegalStateException("Extra user_phone_extra is required.".toString());
            }
            case 14 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("company_phone_extra") : null;
                if (extra instanceof String) return (String) extra;
                throw new IllegalStateException("Extra company_phone_extra is required.".toString());
            }
            case 15 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("phone_extra") : null;
                return extra instanceof String ? (String) extra : null;
            }
            case 16 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("name_extra") : null;
                // Required String, unlike company_name, which defaults to an empty string.
                if (extra instanceof String) return (String) extra;
                throw new IllegalStateException("Extra name_extra is required.".toString());
            }
            case 17 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("camera_id_extra") : null;
                if (extra instanceof Long) return (Long) extra;
                throw new IllegalStateException("Extra camera_id_extra is required.".toString());
            }
            case 18 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                // Same key and rule as case 17, so kinds 17 and 18 return identical results.
                Object extra = extras != null ? extras.get("camera_id_extra") : null;
                if (extra instanceof Long) return (Long) extra;
                throw new IllegalStateException("Extra camera_id_extra is required.".toString());
            }
            case 19 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("chat_user_name") : null;
                if (extra instanceof String) return (String) extra;
                throw new IllegalStateException("Extra chat_user_name is required.".toString());
            }
            case 20 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("chat_mail_info") : null;
                // Same Map rule as case 0 under a different key; the unchecked cast applies here
                // too.
                if (extra instanceof Map<?, ?>) return (Map<String, ?>) extra;
                throw new IllegalStateException("Extra chat_mail_info is required.".toString());
            }
            case 21 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("inviteUrl") : null;
                // Optional invite link, null when absent.
                return extra instanceof String ? (String) extra : null;
            }
            case 22 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("appWidgetId") : null;
                // Requires an Integer; a widget id stored as a long arrives as Long and throws.
                if (extra instanceof Integer) return (Integer) extra;
                throw new IllegalStateException("Extra appWidgetId is required.".toString());
            }
            case 23 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("vas_id") : null;
                // The optional ids in cases 23 and 24 give null when absent or when stored as an
                // int.
                return extra instanceof Long ? (Long) extra : null;
            }
            case 24 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("vas_adv_id") : null;
                return extra instanceof Long ? (Long) extra : null;
            }
            case 25 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("pay_screen_type") : null;
                // The value is accepted only if it is a PaymentAction instance; for example, the
                // action's name stored as a String still gives REPLENISH_BALANCE.
                return extra instanceof PaymentAction
                        ? (PaymentAction) extra
                        : PaymentAction.REPLENISH_BALANCE;
            }
            case 26 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("url") : null;
                // Cases 26 and 27 default to an empty string, so an absent url or orderId cannot
                // be told apart from an empty one.
                return extra instanceof String ? (String) extra : "";
            }
            case 27 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("orderId") : null;
                return extra instanceof String ? (String) extra : "";
            }
            case 28 -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("paymentValue") : null;
                // Needs a Float; for example, 150.0 stored as a double arrives as Double and
                // yields 0.0f, as does an absent value.
                return extra instanceof Float ? (Float) extra : 0.0f;
            }
            default -> {
                Bundle extras = null;
                Intent intent = activity.getIntent();
                if (intent != null) extras = intent.getExtras();
                Object extra = extras != null ? extras.get("card") : null;
                // Reached for every kind outside 0 to 28; a missing or non-Card value throws.
                if (extra instanceof Card) return (Card) extra;
                throw new IllegalStateException("Extra card is required.".toString());
            }
        }
    }
}
