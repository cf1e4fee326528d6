/*
 * Runs the stored action when the keyboard's Done action fires on a TextView and reports the event
 * handled; any other action code returns false, so default handling proceeds.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionAdapter implements TextView.OnEditorActionListener {
    public final Function0 action;

    public EditorActionAdapter(Function0 function0) {
        action = function0;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean matches = false;
        if (i == EditorInfo.IME_ACTION_DONE) {
            action.invoke();
            matches = true;
        }
        return matches;
    }
}
