/*
 * Stand-in for Linphone mediastreamer's org.linphone.mediastream.video.AndroidVideoWindowImpl (the Linphone SDK is
 * not served): binds a rendering and a preview SurfaceView and tells its listener when either surface is created
 * or destroyed. No frames are drawn. Only the members the app calls.
 */
package org.linphone.mediastream.video;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Each surface's ready callback fires from surfaceChanged rather than surfaceCreated, so it can
 * come again on any later format or size change; release detaches both holder callbacks and clears
 * the listener, after which neither surface reports to it.
 */
public class AndroidVideoWindowImpl {
    public interface VideoWindowListener {
        void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw);

        void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw);
    }

    private final SurfaceView renderingSurface;
    private final SurfaceView previewSurface;
    private VideoWindowListener listener;
    private final SurfaceHolder.Callback renderingCallback;
    private final SurfaceHolder.Callback previewCallback;

    public AndroidVideoWindowImpl(SurfaceView renderingSurface, SurfaceView previewSurface, VideoWindowListener listener) {
        this.renderingSurface = renderingSurface;
        this.previewSurface = previewSurface;
        this.listener = listener;
        renderingCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                VideoWindowListener l = AndroidVideoWindowImpl.this.listener;
                if (l != null) l.onVideoRenderingSurfaceReady(AndroidVideoWindowImpl.this, AndroidVideoWindowImpl.this.renderingSurface);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                VideoWindowListener l = AndroidVideoWindowImpl.this.listener;
                if (l != null) l.onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl.this);
            }
        };
        previewCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                VideoWindowListener l = AndroidVideoWindowImpl.this.listener;
                if (l != null) l.onVideoPreviewSurfaceReady(AndroidVideoWindowImpl.this, AndroidVideoWindowImpl.this.previewSurface);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                VideoWindowListener l = AndroidVideoWindowImpl.this.listener;
                if (l != null) l.onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl.this);
            }
        };
        if (renderingSurface != null) renderingSurface.getHolder().addCallback(renderingCallback);
        if (previewSurface != null) previewSurface.getHolder().addCallback(previewCallback);
    }

    public void release() {
        if (renderingSurface != null) renderingSurface.getHolder().removeCallback(renderingCallback);
        if (previewSurface != null) previewSurface.getHolder().removeCallback(previewCallback);
        listener = null;
    }
}
