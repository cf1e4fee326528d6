/*
 * Routes handwriting gestures from the input method to EM0.a, then delivers the integer result to
 * the caller's consumer, on the given executor when one is supplied.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDispatcher {
    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    public final void dispatchGesture(c81 selectionState, fA2 selectionManager, HandwritingGesture handwritingGesture, jR2 gestureRegistry, Executor executor, IntConsumer intConsumer, dI0 invalidateToolbar) {
        int dispatchGesture;
        if (selectionState != null) {
            dispatchGesture = EM0.a.i(selectionState, handwritingGesture, selectionManager, gestureRegistry, invalidateToolbar);
        } else {
            // Without selection state no handler runs, and the result reported is 3.
            dispatchGesture = 3;
        }
        // The gesture is still handled when no consumer is given; only the reporting of the result
        // is skipped.
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            executor.execute(new ResultDispatch(dispatchGesture, 0, intConsumer));
        } else {
            // With no executor, the consumer runs synchronously on the calling thread.
            intConsumer.accept(dispatchGesture);
        }
    }

    public final boolean dispatchPreviewableGesture(c81 selectionState, fA2 selectionManager, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        if (selectionState != null) {
            return EM0.a.A(selectionState, previewableHandwritingGesture, selectionManager, cancellationSignal);
        }
        return false;
    }
}
