/*
 * Resolves one fragment argument per instance: the kind chosen at construction picks a bundle key,
 * an expected type and what happens when the value is absent. invoke reads the key from the
 * fragment's arguments bundle on every call, so it sees the bundle as it is at that moment rather
 * than a snapshot. Kinds fall into three groups. Required values throw IllegalStateException when
 * absent or of the wrong type. Optional values come back as null. Flags and the request key fall
 * back to a fixed default.
 */
package unnamed;

import android.os.BaseBundle;

import java.time.LocalDate;

import java.util.List;

/**
 * A Function0 whose result depends only on kind and on the current contents of fragment.arguments;
 * it caches nothing, so each invoke call repeats the lookup.
 */
public final class BundleArgumentReader implements Function0 {
    /**
     * Selects the switch branch in invoke; 0 to 28 map to specific keys, and any other number,
     * negative or larger, lands in the default branch that reads mail_info.
     */
    public final int kind;
    /**
     * Fragment whose arguments field is read on each invoke; that field may be null, and every
     * branch treats a null bundle the same as a missing key.
     */
    public final BaseFragment fragment;

    public BundleArgumentReader(int i, BaseFragment baseFragment) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    /**
     * Returns the argument for this kind as a plain Object, so callers cast it themselves. Each
     * branch starts from null, fetches the key only when the bundle exists, then tests the value
     * with instanceof. A present value of the wrong type is handled exactly like a missing one:
     * for example, an image_res stored as a Long fails the Integer check and yields null.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The bundle is fetched inside each branch rather than in the constructor, so
                // arguments set after this object was created are still seen.
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("unaccepted_documents");
                }
                // The check accepts any List, so the element type is not verified here; an empty
                // list still counts as present and is returned.
                if (value instanceof List) {
                    return value;
                }
                // A missing key, a null bundle and a non-List value all end here, so kind 0 never
                // yields null.
                throw new IllegalStateException("Argument unaccepted_documents is required.");
            }
            case 1: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("existed_camera_id");
                }
                // Only a boxed Long passes; an Integer camera id would be treated as absent and
                // null returned.
                if (value instanceof Long) {
                    return value;
                }
                return null;
            }
            case 2: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("alert_title");
                }
                if (value instanceof String) {
                    return value;
                }
                return null;
            }
            case 3: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("image_res");
                }
                // Optional resource id: callers must handle null, since no default is substituted.
                if (value instanceof Integer) {
                    return value;
                }
                return null;
            }
            case 4: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("image_side_size");
                }
                if (value instanceof Integer) {
                    return value;
                }
                return null;
            }
            case 5: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("alert_message");
                }
                if (value instanceof String) {
                    return value;
                }
                return null;
            }
            case 6: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("positive_button_text");
                }
                if (value instanceof String) {
                    return value;
                }
                return null;
            }
            case 7: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("negative_button_text");
                }
                if (value instanceof String) {
                    return value;
                }
                return null;
            }
            case 8: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("cancelable_by_swipe");
                }
                // Boolean flags never return null. Anything that is not a Boolean, including the
                // result of a missing bundle, is replaced by a default, here FALSE.
                if (!(value instanceof Boolean)) {
                    value = Boolean.FALSE;
                }
                return value;
            }
            case 9: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("cancelable_by_touch_outside");
                }
                // Unlike cancelable_by_swipe, this flag defaults to TRUE, so with no arguments at
                // all this kind yields TRUE.
                if (!(value instanceof Boolean)) {
                    value = Boolean.TRUE;
                }
                return value;
            }
            case 10: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("image_tint");
                }
                // image_tint also defaults to TRUE, while kinds 11 and 17 default to FALSE.
                if (!(value instanceof Boolean)) {
                    value = Boolean.TRUE;
                }
                return value;
            }
            case 11: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("warning");
                }
                if (!(value instanceof Boolean)) {
                    value = Boolean.FALSE;
                }
                return value;
            }
            case 12: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("request_key");
                }
                // A missing or non-String request_key falls back to the literal
                // AlertDialogFragment, so this kind never yields null.
                if (!(value instanceof String)) {
                    value = "AlertDialogFragment";
                }
                return value;
            }
            case 13: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("description");
                }
                if (value instanceof String) {
                    return value;
                }
                return null;
            }
            case 14: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("style");
                }
                if (value instanceof Integer) {
                    return value;
                }
                return null;
            }
            case 15: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("selected_date");
                }
                // Only a java.time.LocalDate is accepted; a date stored in any other form is
                // treated as absent and null is returned.
                if (value instanceof LocalDate) {
                    return value;
                }
                return null;
            }
            case 16: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("available_archive_days");
                }
                // Optional count; null means the key was missing or not an Integer. No range check
                // is applied, so zero or negative values pass through unchanged.
                if (value instanceof Integer) {
                    return value;
                }
                return null;
            }
            case 17: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("full_screen");
                }
                if (!(value instanceof Boolean)) {
                    value = Boolean.FALSE;
                }
                return value;
            }
            case 18: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("start_date");
                }
                // start_date, like end_date below, is required; the two are read independently,
                // and nothing here checks that the start precedes the end.
                if (value instanceof LocalDate) {
                    return value;
                }
                throw new IllegalStateException("Argument start_date is required.");
            }
            case 19: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("end_date");
                }
                if (value instanceof LocalDate) {
                    return value;
                }
                throw new IllegalStateException("Argument end_date is required.");
            }
            case 20: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("calendar_request");
                }
                if (value instanceof String) {
                    return value;
                }
                throw new IllegalStateException("Argument calendar_request is required.");
            }
            case 21: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("calendar_type");
                }
                // Enum arguments are matched by instanceof against CalendarType, so the bundle
                // must hold that exact type; the constant's name stored as a String would fail and
                // throw.
                if (value instanceof CalendarType) {
                    return value;
                }
                throw new IllegalStateException("Argument calendar_type is required.");
            }
            case 22: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("selection_type");
                }
                if (value instanceof SelectionType) {
                    return value;
                }
                throw new IllegalStateException("Argument selection_type is required.");
            }
            case 23: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("");
                }
                if (value instanceof String) {
                    return value;
                }
                throw new IllegalStateException("Argument id is required.");
            }
            // Kinds 24 and 26 read the same camera_local_id key with identical rules, so they
            // return the same value for a given bundle.
            case 24: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("camera_local_id");
                }
                if (value instanceof Long) {
                    return value;
                }
                throw new IllegalStateException("Argument camera_local_id is required.");
            }
            // start_timestamp must be a Long but is optional; unlike camera_local_id in the
            // neighbouring kinds, its absence gives null instead of an exception.
            case 25: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("start_timestamp");
                }
                if (value instanceof Long) {
                    return value;
                }
                return null;
            }
            case 26: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("camera_local_id");
                }
                if (value instanceof Long) {
                    return value;
                }
                throw new IllegalStateException("Argument camera_local_id is required.");
            }
            case 27: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("camera_type");
                }
                if (value instanceof String) {
                    return value;
                }
                throw new IllegalStateException("Argument camera_type is required.");
            }
            // This key is upper case, unlike the others, and bundle lookups are case-sensitive, so
            // the value must be stored under exactly TRIGGER_SOURCE_TYPE.
            case 28: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("TRIGGER_SOURCE_TYPE");
                }
                if (value instanceof String) {
                    return value;
                }
                throw new IllegalStateException("Argument TRIGGER_SOURCE_TYPE is required.");
            }
            // Catches every kind not listed above, not only 29, and returns the MailInfo or null.
            default: {
                BaseBundle arguments = this.fragment.arguments;
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("mail_info");
                }
                if (value instanceof MailInfo) {
                    return value;
                }
                return null;
            }
        }
    }
}
