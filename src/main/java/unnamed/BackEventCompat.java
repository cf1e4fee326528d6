/*
 * Copies the touch position, progress and swipe edge of a platform back-gesture event into four
 * final fields, so later code reads plain values instead of calling into the event.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    /**
     * Rejects a null event first, then reads all four values through the shared BackEventReader
     * instance before assigning any field.
     */
    public BackEventCompat(BackEvent backEvent) {
        KotlinHelpers.checkNotNullParameter(backEvent, "backEvent");
        BackEventReader helper = BackEventReader.INSTANCE;
        float touchX = helper.getTouchX(backEvent);
        float touchY = helper.getTouchY(backEvent);
        float progress = helper.getProgress(backEvent);
        int swipeEdge = helper.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        // The helper receives the builder, the swipe edge and '}' to finish the text, e.g.
        // BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0}.
        return ColorMath.appendWithSuffix(sb, this.swipeEdge, '}');
    }
}
