/*
 * Relays autofocus completion by posting a FocusCallbackTask to the controller's handler; the
 * success flag and camera argument are ignored.
 */
package unnamed;

import android.hardware.Camera;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    public final CameraController host;

    public AutoFocusListener(CameraController host) {
        this.host = host;
    }

    @Override
    public final void onAutoFocus(boolean z, Camera camera) {
        this.host.handler.post(new FocusCallbackTask(5, this));
    }
}
