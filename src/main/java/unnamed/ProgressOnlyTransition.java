/*
 * Transition subtype whose setProgress leaves the view unchanged.
 */
package unnamed;

import android.view.View;

public final class ProgressOnlyTransition extends TransitionBase {
    @Override
    public final void setProgress(View view, float progress) {
    }
}
