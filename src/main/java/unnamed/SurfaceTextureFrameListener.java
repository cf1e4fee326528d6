/*
 * Receives frame-available callbacks from a SurfaceTexture and moves the work onto the given
 * Handler. The Handler's thread then latches the newest frame into the texture with
 * updateTexImage.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureFrameListener implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] eglConfigAttributes = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public SurfaceTexture surfaceTexture;
    public final int[] textureIds;
    public final Handler handler;
    public EGLDisplay eglDisplay;

    public SurfaceTextureFrameListener(Handler handler) {
        this.handler = handler;
        textureIds = new int[1];
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The callback only posts this object, and run performs the update on the handler's
        // thread, which must be the thread where the texture's GL context is current.
        handler.post(this);
    }

    @Override
    public void run() {
        SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            // A null surfaceTexture makes run a no-op, and a RuntimeException from updateTexImage
            // is swallowed so the handler thread keeps running.
            try {
                texture.updateTexImage();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
