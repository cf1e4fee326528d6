/*
 * Relays frame and camera-motion callbacks to a next node, so nodes can be chained through
 * handleMessage. While a listener is unset, the matching callbacks do nothing.
 */
package unnamed;

public final class ChainedNode implements MessageTarget {
    public ChainedNode frameListener;
    public ChainedNode motionListener;

    public final void onCameraMotion(long timeUs, float[] rotation) {
        ChainedNode it = this.motionListener;
        if (it != null) {
            it.onCameraMotion(timeUs, rotation);
        }
    }

    public final void onCameraMotionReset() {
        ChainedNode it = this.motionListener;
        if (it != null) {
            it.onCameraMotionReset();
        }
    }

    @Override
    public final void handleMessage(int messageType, Object data) {
        switch (messageType) {
            case 7:
                this.frameListener = (ChainedNode) data;
                break;
            case 8:
                this.motionListener = (ChainedNode) data;
                break;
            case 10000:
                CommonUtils.checkCustomMessage(data);
                break;
        }
    }

    public final void onFrameAboutToBeRendered(long position, long duration) {
        ChainedNode it = this.frameListener;
        if (it != null) {
            it.onFrameAboutToBeRendered(position, duration);
        }
    }
}
