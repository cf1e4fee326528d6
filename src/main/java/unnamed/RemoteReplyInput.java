/*
 * Holds the settings of a text reply field and converts them into a platform RemoteInput. The
 * constructor fixes the key and turns on free-form input. toRemoteInput copies every field into a
 * RemoteInput.Builder, adding the allowed data types and the XX1.b call only on newer API levels.
 */
package unnamed;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class RemoteReplyInput {
    public final boolean allowFreeFormInput;
    public final Set allowedDataTypes;
    public final Bundle extras;
    public final CharSequence label;
    public final String key;

    /**
     * The key is always "key_text_reply" and free-form input is always on. Only the label, extras
     * and data types come from the caller, and the set may be null.
     */
    public RemoteReplyInput(String string, Bundle bundle, HashSet hashSet) {
        this.key = "key_text_reply";
        this.label = string;
        this.allowFreeFormInput = true;
        this.extras = bundle;
        this.allowedDataTypes = hashSet;
    }

    public static RemoteInput toRemoteInput(RemoteReplyInput remoteReplyInput) {
        // Choices are passed explicitly as null, so the input offers no preset answers.
        RemoteInput.Builder builder = new RemoteInput.Builder(remoteReplyInput.key).setLabel(remoteReplyInput.label).setChoices((CharSequence[])null).setAllowFreeFormInput(remoteReplyInput.allowFreeFormInput).addExtras(remoteReplyInput.extras);
        // Data types are handed on only from API 26. A null set is skipped, and each string in the
        // set goes to WX1.d with true.
        if (Build.VERSION.SDK_INT >= 26) {
            Set allowedDataTypes = remoteReplyInput.allowedDataTypes;
            if (allowedDataTypes != null) {
                for (String string2 : (Set<String>) allowedDataTypes) {
                    WX1.d(builder, string2, true);
                }
            }
        }
        // From API 29, XX1.b receives the builder and 0 before build is called.
        if (Build.VERSION.SDK_INT >= 29) {
            XX1.b(builder, 0);
        }
        return builder.build();
    }
}
