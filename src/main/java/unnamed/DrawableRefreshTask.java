/*
 * Runnable with two modes chosen by kind. Kind 0 asks the target drawable's callback to redraw it.
 * Any other kind writes the next frame from the display's source into its sink while holding the
 * display's semaphore, then may post a kind-0 task to the main thread. The handler and that redraw
 * task are created once and kept on the display for later runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class DrawableRefreshTask implements Runnable {
    public final int kind;
    public final ImageDisplay target;

    public DrawableRefreshTask(ImageDisplay target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Ask the drawable's callback to redraw it.
                Drawable imageDisplay = this.target;
                Drawable.Callback callback = imageDisplay.getCallback();
                // A drawable with no callback attached is left alone.
                if (callback != null) {
                    callback.invalidateDrawable(imageDisplay);
                    break;
                }
                break;
            default:
                // Push the next frame to the sink under the lock, then schedule a redraw on the main thread.
                ImageDisplay display = this.target;
                Semaphore semaphore = display.lock;
                ImageSink imageSink = display.sink;
                if (imageSink != null) {
                    // Records whether acquire succeeded, so the finally block releases the permit
                    // only when this run holds it. An interrupt during acquire skips both the
                    // write and the release.
                    boolean acquired = false;
                    try {
                        semaphore.acquire();
                        acquired = true;
                        imageSink.write(display.source.read());
                        if (ImageDisplay.USE_HANDLER && display.pendingInvalidate) {
                            // Handler and invalidateTask are created together on first need and
                            // then reused, so each later frame posts the same kind-0 task.
                            if (display.handler == null) {
                                display.handler = new Handler(Looper.getMainLooper());
                                display.invalidateTask = new DrawableRefreshTask(display, 0);
                            }
                            Handler handler = display.handler;
                            handler.post(display.invalidateTask);
                            break;
                        }
                    } catch (InterruptedException ignored) {
                        break;
                    } finally {
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                break;
        }
    }
}
