/*
 * Reads one named extra from the activity's current launch Intent and returns it through the
 * Function0 invoke call, choosing the key and expected type by the index fixed at construction.
 * Every branch follows the same path: fetch the Intent, fetch its extras Bundle, look up the key,
 * then check the runtime type of the value. Branches differ only in how a missing or mistyped
 * value is handled: returning null, defaulting to false, or throwing IllegalStateException. The
 * Intent is read afresh on each call, so nothing is cached between invocations.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import java.util.List;

public final class IntentExtraReader implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 pick specific keys, and any other value,
     * including a negative one, falls to the default branch that reads CAMERA_TYPE.
     */
    public final int index;
    /**
     * Source of the Intent; only its getIntent result is used, and it is queried again on every
     * invoke call.
     */
    public final Activity activity;

    public IntentExtraReader(Activity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    /**
     * The return type is Object, so each caller must cast according to the index it built this
     * reader with; for example index 6 yields a Long and index 19 a List.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Intent intent = this.activity.getIntent();
                BaseBundle extras;
                // A null Intent and a null extras Bundle both collapse to a null lookup, which the
                // type check below then treats the same as an absent key.
                Object obj = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.get("payment_url_extra");
                // Optional String: a missing key or a value of any other type yields null rather
                // than an error.
                if (obj instanceof String) {
                    return obj;
                }
                return null;
            case 1:
                Intent intent2 = this.activity.getIntent();
                BaseBundle extras2;
                Object obj2 = (intent2 == null || (extras2 = intent2.getExtras()) == null) ? null : extras2.get("have_native_payment_extra");
                // Required Boolean: unlike the show_continue_button branch, absence here throws
                // instead of defaulting, so the launching side must always put this key.
                if (obj2 instanceof Boolean) {
                    return obj2;
                }
                throw new IllegalStateException("Extra have_native_payment_extra is required.".toString());
            case 2:
                Intent intent3 = this.activity.getIntent();
                BaseBundle extras3;
                Object obj3 = (intent3 == null || (extras3 = intent3.getExtras()) == null) ? null : extras3.get("show_continue_button");
                // Lenient boolean: a non-Boolean or absent value becomes null and then false, so
                // this branch never returns null.
                if (!(obj3 instanceof Boolean)) {
                    obj3 = null;
                }
                Boolean bool = (Boolean) obj3;
                return Boolean.valueOf(bool != null ? bool.booleanValue() : false);
            case 3:
                Intent intent4 = this.activity.getIntent();
                BaseBundle extras4;
                Object obj4 = (intent4 == null || (extras4 = intent4.getExtras()) == null) ? null : extras4.get("camera_info_extra");
                // A PersonalCameraInfo is required; any other object type under this key, or none
                // at all, throws.
                if (obj4 instanceof PersonalCameraInfo) {
                    return obj4;
                }
                throw new IllegalStateException("Extra camera_info_extra is required.".toString());
            case 4:
                Intent intent5 = this.activity.getIntent();
                BaseBundle extras5;
                Object obj5 = (intent5 == null || (extras5 = intent5.getExtras()) == null) ? null : extras5.get("agreement_id");
                // The check is exact on Long: an Integer stored under agreement_id, say 42 put as
                // an int, fails instanceof and returns null instead of being widened.
                if (obj5 instanceof Long) {
                    return obj5;
                }
                return null;
            case 5:
                Intent intent6 = this.activity.getIntent();
                BaseBundle extras6;
                Object obj6 = (intent6 == null || (extras6 = intent6.getExtras()) == null) ? null : extras6.get("tariff_id");
                if (obj6 instanceof String) {
                    return obj6;
                }
                throw new IllegalStateException("Extra tariff_id is required.".toString());
            case 6:
                Intent intent7 = this.activity.getIntent();
                BaseBundle extras7;
                Object obj7 = (intent7 == null || (extras7 = intent7.getExtras()) == null) ? null : extras7.get("place_id");
                // place_id is required, so the same Integer-versus-Long mismatch here throws
                // IllegalStateException rather than returning null.
                if (obj7 instanceof Long) {
                    return obj7;
                }
                throw new IllegalStateException("Extra place_id is required.".toString());
            case 7:
                Intent intent8 = this.activity.getIntent();
                BaseBundle extras8;
                Object obj8 = (intent8 == null || (extras8 = intent8.getExtras()) == null) ? null : extras8.get("vas_id");
                // Optional Long; absence or any other type gives null.
                if (obj8 instanceof Long) {
                    return obj8;
                }
                return null;
            case 8:
                Intent intent9 = this.activity.getIntent();
                BaseBundle extras9;
                Object obj9 = (intent9 == null || (extras9 = intent9.getExtras()) == null) ? null : extras9.get("vas_adv_id");
                // Optional Long, handled the same way as vas_id.
                if (obj9 instanceof Long) {
                    return obj9;
                }
                return null;
            case 9:
                Intent intent10 = this.activity.getIntent();
                BaseBundle extras10;
                Object obj10 = (intent10 == null || (extras10 = intent10.getExtras()) == null) ? null : extras10.get("sum_to_payment");
                // Only a boxed Double passes; an amount stored as a Float or Integer returns null.
                if (obj10 instanceof Double) {
                    return obj10;
                }
                return null;
            case 10:
                Intent intent11 = this.activity.getIntent();
                BaseBundle extras11;
                Object obj11 = (intent11 == null || (extras11 = intent11.getExtras()) == null) ? null : extras11.get("need_to_complete_sbp_extra");
                // Defaults to false when absent or not a Boolean, like show_continue_button.
                if (!(obj11 instanceof Boolean)) {
                    obj11 = null;
                }
                Boolean bool2 = (Boolean) obj11;
                return Boolean.valueOf(bool2 != null ? bool2.booleanValue() : false);
            case 11:
                Intent intent12 = this.activity.getIntent();
                BaseBundle extras12;
                Object obj12 = (intent12 == null || (extras12 = intent12.getExtras()) == null) ? null : extras12.get("need_to_open_auto_payment_extra");
                // Same false default as the other lenient boolean branches.
                if (!(obj12 instanceof Boolean)) {
                    obj12 = null;
                }
                Boolean bool3 = (Boolean) obj12;
                return Boolean.valueOf(bool3 != null ? bool3.booleanValue() : false);
            case 12:
                Intent intent13 = this.activity.getIntent();
                BaseBundle extras13;
                Object obj13 = (intent13 == null || (extras13 = intent13.getExtras()) == null) ? null : extras13.get("phone_support_extra");
                if (obj13 instanceof String) {
                    return obj13;
                }
                return null;
            case 13:
                Intent intent14 = this.activity.getIntent();
                BaseBundle extras14;
                Object obj14 = (intent14 == null || (extras14 = intent14.getExtras()) == null) ? null : extras14.get("report_issue_type_extra");
                // A non-String value is treated the same as a missing one.
                String str = obj14 instanceof String ? (String) obj14 : null;
                Object obj15;
                try {
                    // Substituting the empty string routes a missing value through valueOf, which
                    // rejects it, so absence ends in the same exception path as an unknown name.
                    if (str == null) {
                        str = "";
                    }
                    // Enum.valueOf matches constant names exactly and case-sensitively; a mismatch
                    // throws IllegalArgumentException, which is caught below.
                    obj15 = IssueOrigin.valueOf(str);
                } catch (Throwable th) {
                    // The exception is stored as a Failure value instead of propagating, so the
                    // caller never sees the parse error itself.
                    obj15 = ResultKt.createFailure(th);
                }
                Object parsed = null;
                // Unwraps the result: a Failure becomes null, and any successfully parsed constant
                // passes through.
                if (!(obj15 instanceof Failure)) {
                    parsed = obj15;
                }
                IssueOrigin issueOrigin = (IssueOrigin) parsed;
                // Trace for a stored value "x": valueOf throws, the Failure becomes null, and the
                // next line throws IllegalStateException naming the key.
                if (issueOrigin != null) {
                    return issueOrigin;
                }
                throw new IllegalStateException("Extra report_issue_type_extra is required.".toString());
            case 14:
                Intent intent15 = this.activity.getIntent();
                BaseBundle extras15;
                // Indexes 14 and 15 read the same id key with identical handling, so they return
                // the same value for a given Intent.
                Object obj16 = (intent15 == null || (extras15 = intent15.getExtras()) == null) ? null : extras15.get("id");
                if (obj16 instanceof String) {
                    return obj16;
                }
                throw new IllegalStateException("Extra id is required.".toString());
            case 15:
                Intent intent16 = this.activity.getIntent();
                BaseBundle extras16;
                Object obj17 = (intent16 == null || (extras16 = intent16.getExtras()) == null) ? null : extras16.get("id");
                if (obj17 instanceof String) {
                    return obj17;
                }
                throw new IllegalStateException("Extra id is required.".toString());
            case 16:
                Intent intent17 = this.activity.getIntent();
                BaseBundle extras17;
                Object obj18 = (intent17 == null || (extras17 = intent17.getExtras()) == null) ? null : extras17.get("camera_id");
                // camera_id must be a boxed Long; absence or another numeric type throws.
                if (obj18 instanceof Long) {
                    return obj18;
                }
                throw new IllegalStateException("Extra camera_id is required.".toString());
            case 17:
                Intent intent18 = this.activity.getIntent();
                BaseBundle extras18;
                Object obj19 = (intent18 == null || (extras18 = intent18.getExtras()) == null) ? null : extras18.get("finish_on_negative_action_extra");
                // Defaults to false when absent or not a Boolean.
                if (!(obj19 instanceof Boolean)) {
                    obj19 = null;
                }
                Boolean bool4 = (Boolean) obj19;
                return Boolean.valueOf(bool4 != null ? bool4.booleanValue() : false);
            case 18:
                Intent intent19 = this.activity.getIntent();
                BaseBundle extras19;
                Object obj20 = (intent19 == null || (extras19 = intent19.getExtras()) == null) ? null : extras19.get("show_auto_payment_extra");
                // Required Boolean; absence throws rather than defaulting to false.
                if (obj20 instanceof Boolean) {
                    return obj20;
                }
                throw new IllegalStateException("Extra show_auto_payment_extra is required.".toString());
            case 19:
                Intent intent20 = this.activity.getIntent();
                BaseBundle extras20;
                Object obj21 = (intent20 == null || (extras20 = intent20.getExtras()) == null) ? null : extras20.get("support_types");
                // Only the List interface is checked; the element types are not inspected here.
                if (obj21 instanceof List) {
                    return obj21;
                }
                throw new IllegalStateException("Extra support_types is required.".toString());
            case 20:
                Intent intent21 = this.activity.getIntent();
                BaseBundle extras21;
                // Same key, type and failure handling as index 3.
                Object obj22 = (intent21 == null || (extras21 = intent21.getExtras()) == null) ? null : extras21.get("camera_info_extra");
                if (obj22 instanceof PersonalCameraInfo) {
                    return obj22;
                }
                throw new IllegalStateException("Extra camera_info_extra is required.".toString());
            case 21:
                Intent intent22 = this.activity.getIntent();
                BaseBundle extras22;
                Object obj23 = (intent22 == null || (extras22 = intent22.getExtras()) == null) ? null : extras22.get("current_tariff_extra");
                // Optional Tariff, null when absent; index 22 instead requires a Tariff under a
                // different key.
                if (obj23 instanceof Tariff) {
                    return obj23;
                }
                return null;
            case 22:
                Intent intent23 = this.activity.getIntent();
                BaseBundle extras23;
                Object obj24 = (intent23 == null || (extras23 = intent23.getExtras()) == null) ? null : extras23.get("selected_tariff_extra");
                if (obj24 instanceof Tariff) {
                    return obj24;
                }
                throw new IllegalStateException("Extra selected_tariff_extra is required.".toString());
            case 23:
                Intent intent24 = this.activity.getIntent();
                BaseBundle extras24;
                Object obj25 = (intent24 == null || (extras24 = intent24.getExtras()) == null) ? null : extras24.get("camera_id_extra");
                // Requires a PersonalCameraInfo object under camera_id_extra; anything else
                // throws.
                if (obj25 instanceof PersonalCameraInfo) {
                    return obj25;
                }
                throw new IllegalStateException("Extra camera_id_extra is required.".toString());
            case 24:
                Intent intent25 = this.activity.getIntent();
                BaseBundle extras25;
                Object obj26 = (intent25 == null || (extras25 = intent25.getExtras()) == null) ? null : extras25.get("temporary_code_extra");
                // Required String; absence throws.
                if (obj26 instanceof String) {
                    return obj26;
                }
                throw new IllegalStateException("Extra temporary_code_extra is required.".toString());
            case 25:
                Intent intent26 = this.activity.getIntent();
                BaseBundle extras26;
                // Same key and optional handling as index 4.
                Object obj27 = (intent26 == null || (extras26 = intent26.getExtras()) == null) ? null : extras26.get("agreement_id");
                if (obj27 instanceof Long) {
                    return obj27;
                }
                return null;
            case 26:
                Intent intent27 = this.activity.getIntent();
                BaseBundle extras27;
                // Same key and required handling as index 5.
                Object obj28 = (intent27 == null || (extras27 = intent27.getExtras()) == null) ? null : extras27.get("tariff_id");
                if (obj28 instanceof String) {
                    return obj28;
                }
                throw new IllegalStateException("Extra tariff_id is required.".toString());
            case 27:
                Intent intent28 = this.activity.getIntent();
                BaseBundle extras28;
                // Same key and required handling as index 6.
                Object obj29 = (intent28 == null || (extras28 = intent28.getExtras()) == null) ? null : extras28.get("place_id");
                if (obj29 instanceof Long) {
                    return obj29;
                }
                throw new IllegalStateException("Extra place_id is required.".toString());
            case 28:
                Intent intent29 = this.activity.getIntent();
                BaseBundle extras29;
                // Bundle keys are case-sensitive, so CAMERA_ID here is distinct from the camera_id
                // read at index 16; absence gives null.
                Object obj30 = (intent29 == null || (extras29 = intent29.getExtras()) == null) ? null : extras29.get("CAMERA_ID");
                if (obj30 instanceof Long) {
                    return obj30;
                }
                return null;
            // Catches every index not listed above, so an out-of-range index reads CAMERA_TYPE
            // instead of failing.
            default:
                Intent intent30 = this.activity.getIntent();
                BaseBundle extras30;
                Object obj31 = (intent30 == null || (extras30 = intent30.getExtras()) == null) ? null : extras30.get("CAMERA_TYPE");
                if (obj31 instanceof String) {
                    return obj31;
                }
                return null;
        }
    }
}
