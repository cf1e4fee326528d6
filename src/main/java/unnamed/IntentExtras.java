/*
 * Reads one typed extra from the activity's launch Intent, with kind choosing the key, the
 * expected type and what happens when the extra is absent. Every branch takes the same path:
 * getIntent, getExtras, get by key, then an instanceof check that turns a value of the wrong type
 * into null. Required keys then throw IllegalStateException, optional keys return null, and two
 * keys fall back to a default. The activity is queried on each call, so the result follows
 * whatever Intent the activity holds at that moment.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

public final class IntentExtras implements NoArgFunction {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value, negative ones included, reads chat_domain.
     */
    public final int kind;
    /**
     * Source of the Intent; invoke only reads from it.
     */
    public final Activity activity;

    /**
     * Takes the activity first and kind second, the reverse of the field order.
     */
    public IntentExtras(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Returns the extra as Object, so the caller must cast it to the type that the chosen kind
     * checks for, such as Long for kind 2 or String[] for kind 23.
     */
    @Override
    public final Object invoke() {
        // Shared by the branches to hold the checked value. Because it is typed Object, the casts
        // below only narrow the instanceof result.
        Object value;
        // Assigned inside each null-guarded condition, so getExtras runs only when getIntent
        // returned an Intent.
        BaseBundle extras;
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            // Required MasterType: a missing Intent, missing extras, a missing key or a value of
            // another class all end in the exception.
            case 0:
                Intent intent = activity.getIntent();
                Object obj2 = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.get("master_type");
                Object ob = obj2 instanceof MasterType ? obj2 : null;
                if (ob != null) {
                    return ob;
                }
                throw new IllegalStateException("Extra master_type is required.".toString());
            // Required AccessKey, handled the same way as kind 0.
            case 1:
                Intent intent2 = activity.getIntent();
                Object obj1 = (intent2 == null || (extras = intent2.getExtras()) == null) ? null : extras.get("selected_access_key");
                value = obj1 instanceof AccessKey ? obj1 : null;
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra selected_access_key is required.".toString());
            // Optional Long: an absent key, or a number stored as Integer rather than Long, yields
            // null instead of throwing.
            case 2:
                Intent intent3 = activity.getIntent();
                Object obj3 = (intent3 == null || (extras = intent3.getExtras()) == null) ? null : extras.get("existedCameraId");
                value = (Long) (obj3 instanceof Long ? obj3 : null);
                return value;
            // Kinds 3 and 4 return a nullable Boolean, so the caller sees null, not false, when
            // the flag was never set.
            case 3:
                Intent intent4 = activity.getIntent();
                Object obj4 = (intent4 == null || (extras = intent4.getExtras()) == null) ? null : extras.get("cancelable_by_swipe");
                Object obj5 = obj4 instanceof Boolean ? obj4 : null;
                return obj5;
            case 4:
                Intent intent5 = activity.getIntent();
                Object obj6 = (intent5 == null || (extras = intent5.getExtras()) == null) ? null : extras.get("cancelable_by_touch_outside");
                Object obj7 = obj6 instanceof Boolean ? obj6 : null;
                return obj7;
            // Kinds 5 and 6 return optional button texts; a CharSequence that is not a String also
            // yields null.
            case 5:
                Intent intent6 = activity.getIntent();
                Object obj8 = (intent6 == null || (extras = intent6.getExtras()) == null) ? null : extras.get("positive_button_text_extra");
                return obj8 instanceof String ? obj8 : null;
            case 6:
                Intent intent7 = activity.getIntent();
                Object obj9 = (intent7 == null || (extras = intent7.getExtras()) == null) ? null : extras.get("negative_button_text_extra");
                return obj9 instanceof String ? obj9 : null;
            // Kinds 7, 8 and 9 are required Strings. An empty string passes, because only null is
            // rejected.
            case 7:
                Intent intent8 = activity.getIntent();
                Object obj10 = (intent8 == null || (extras = intent8.getExtras()) == null) ? null : extras.get("request_key");
                value = (String) (obj10 instanceof String ? obj10 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra request_key is required.".toString());
            case 8:
                Intent intent9 = activity.getIntent();
                Object obj11 = (intent9 == null || (extras = intent9.getExtras()) == null) ? null : extras.get("title_extra");
                value = (String) (obj11 instanceof String ? obj11 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra title_extra is required.".toString());
            case 9:
                Intent intent10 = activity.getIntent();
                Object obj12 = (intent10 == null || (extras = intent10.getExtras()) == null) ? null : extras.get("message_extra");
                value = (String) (obj12 instanceof String ? obj12 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra message_extra is required.".toString());
            // Optional String that is null when absent.
            case 10:
                Intent intent11 = activity.getIntent();
                Object obj13 = (intent11 == null || (extras = intent11.getExtras()) == null) ? null : extras.get("inviteUrl");
                return obj13 instanceof String ? obj13 : null;
            // Defaulted Boolean: an absent or non-Boolean value gives Boolean.FALSE, so this kind
            // never returns null.
            case 11:
                Intent intent12 = activity.getIntent();
                Object obj14 = (intent12 == null || (extras = intent12.getExtras()) == null) ? null : extras.get("open_call_screen_from_push");
                Object obj15 = obj14 instanceof Boolean ? obj14 : null;
                return obj15 == null ? Boolean.FALSE : obj15;
            // Kinds 12, 13 and 14 all read camera_id_extra with the same required-Long handling,
            // so they return the same value for the same Intent.
            case 12:
                Intent intent13 = activity.getIntent();
                Object obj16 = (intent13 == null || (extras = intent13.getExtras()) == null) ? null : extras.get("camera_id_extra");
                value = (Long) (obj16 instanceof Long ? obj16 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra camera_id_extra is required.".toString());
            case 13:
                Intent intent14 = activity.getIntent();
                Object obj17 = (intent14 == null || (extras = intent14.getExtras()) == null) ? null : extras.get("camera_id_extra");
                value = (Long) (obj17 instanceof Long ? obj17 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra camera_id_extra is required.".toString());
            case 14:
                Intent intent15 = activity.getIntent();
                Object obj18 = (intent15 == null || (extras = intent15.getExtras()) == null) ? null : extras.get("camera_id_extra");
                value = (Long) (obj18 instanceof Long ? obj18 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra camera_id_extra is required.".toString());
            // Kinds 15, 16 and 19 are optional Longs that return null when absent.
            case 15:
                Intent intent16 = activity.getIntent();
                Object obj19 = (intent16 == null || (extras = intent16.getExtras()) == null) ? null : extras.get("vas_id");
                value = (Long) (obj19 instanceof Long ? obj19 : null);
                return value;
            case 16:
                Intent intent17 = activity.getIntent();
                Object obj20 = (intent17 == null || (extras = intent17.getExtras()) == null) ? null : extras.get("vas_adv_id");
                value = (Long) (obj20 instanceof Long ? obj20 : null);
                return value;
            // Defaulted Float: a value stored as Double fails the Float check, so 1.5 put as a
            // double returns 0.0f rather than 1.5.
            case 17:
                Intent intent18 = activity.getIntent();
                Object obj21 = (intent18 == null || (extras = intent18.getExtras()) == null) ? null : extras.get("payment_value");
                Object obj22 = obj21 instanceof Float ? obj21 : null;
                return obj22 == null ? Float.valueOf(0.0f) : obj22;
            // Required PaymentCard; only the class check decides whether the stored object is
            // accepted.
            case 18:
                Intent intent19 = activity.getIntent();
                Object obj23 = (intent19 == null || (extras = intent19.getExtras()) == null) ? null : extras.get("card");
                value = (PaymentCard) (obj23 instanceof PaymentCard ? obj23 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra card is required.".toString());
            case 19:
                Intent intent20 = activity.getIntent();
                Object obj24 = (intent20 == null || (extras = intent20.getExtras()) == null) ? null : extras.get("agreement_id");
                value = (Long) (obj24 instanceof Long ? obj24 : null);
                return value;
            // Kinds 20, 25 and 26 return optional Strings that are null when absent.
            case 20:
                Intent intent21 = activity.getIntent();
                Object obj25 = (intent21 == null || (extras = intent21.getExtras()) == null) ? null : extras.get("support_phone");
                return obj25 instanceof String ? obj25 : null;
            // Required String. A tariff id stored as a number fails the check and throws.
            case 21:
                Intent intent22 = activity.getIntent();
                Object obj26 = (intent22 == null || (extras = intent22.getExtras()) == null) ? null : extras.get("tariff_id");
                value = (String) (obj26 instanceof String ? obj26 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra tariff_id is required.".toString());
            // Required Long. For example, an int put under place_id is boxed as Integer, fails the
            // Long check and throws.
            case 22:
                Intent intent23 = activity.getIntent();
                Object obj27 = (intent23 == null || (extras = intent23.getExtras()) == null) ? null : extras.get("place_id");
                value = (Long) (obj27 instanceof Long ? obj27 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra place_id is required.".toString());
            // Required String array. A List of strings is not a String[], so it throws.
            case 23:
                Intent intent24 = activity.getIntent();
                Object obj28 = (intent24 == null || (extras = intent24.getExtras()) == null) ? null : extras.get("verify_types_extra");
                value = (String[]) (obj28 instanceof String[] ? obj28 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra verify_types_extra is required.".toString());
            // Required Long id, handled the same way as place_id.
            case 24:
                Intent intent25 = activity.getIntent();
                Object obj29 = (intent25 == null || (extras = intent25.getExtras()) == null) ? null : extras.get("id_extra");
                value = (Long) (obj29 instanceof Long ? obj29 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra id_extra is required.".toString());
            case 25:
                Intent intent26 = activity.getIntent();
                Object obj30 = (intent26 == null || (extras = intent26.getExtras()) == null) ? null : extras.get("title");
                return obj30 instanceof String ? obj30 : null;
            case 26:
                Intent intent27 = activity.getIntent();
                Object obj31 = (intent27 == null || (extras = intent27.getExtras()) == null) ? null : extras.get("url");
                return obj31 instanceof String ? obj31 : null;
            // Kinds 27 and 28 are required Strings, handled the same way as kind 7.
            case 27:
                Intent intent28 = activity.getIntent();
                Object obj32 = (intent28 == null || (extras = intent28.getExtras()) == null) ? null : extras.get("event_id");
                value = (String) (obj32 instanceof String ? obj32 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra event_id is required.".toString());
            case 28:
                Intent intent29 = activity.getIntent();
                Object obj33 = (intent29 == null || (extras = intent29.getExtras()) == null) ? null : extras.get("description");
                value = (String) (obj33 instanceof String ? obj33 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra description is required.".toString());
            // Reached for kind 29 and for every kind outside 0..28. It requires a String under
            // chat_domain.
            default:
                Intent intent30 = activity.getIntent();
                Object obj34 = (intent30 == null || (extras = intent30.getExtras()) == null) ? null : extras.get("chat_domain");
                value = (String) (obj34 instanceof String ? obj34 : null);
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Extra chat_domain is required.".toString());
        }
    }
}
