/*
 * Pairs a content capture session with a view so that autofill ids for the view's virtual children
 * can be built.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureAutofill {

    public final Object session;
    public final View view;

    public ContentCaptureAutofill(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    /**
     * Combines the view's own autofill id with virtualId through the session; below API 29 it
     * returns null.
     */
    public final AutofillId getAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession captureSession = (ContentCaptureSession) this.session;
            AutofillIdHolder holder = AutofillUtils.getAutofillId(this.view);
            // Throws NullPointerException if no holder is found for the view.
            Objects.requireNonNull(holder);
            return ContentCaptureHelper.newAutofillId(
                    captureSession,
                    (AutofillId) holder.wrapped,
                    virtualId);
        }
        return null;
    }
}
