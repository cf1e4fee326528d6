/*
 * Stand-in for the Forpost video player (ru.velsania.forpostplayer.ForpostPlayer), an outside player of camera
 * translations that no registry here serves. Only what the app calls: the player of one SurfaceView (play(url),
 * stop(), a listener for the first frame and for errors), the static addLogMessage(message) the decoder threads
 * beside it call, and the private debugLog flag that VideoFragment's logOnDebug sets by reflection. Playback is
 * handed to the served Media3 ExoPlayer; a stream it cannot play reaches the listener as an error.
 */
package ru.velsania.forpostplayer;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public class ForpostPlayer {

    private static final String TAG = "ForpostPlayer";

    public interface Listener {
        void onVideoStarted();

        void onVideoError(String error);
    }

    private boolean debugLog = true;

    private final Context context;
    private final SurfaceView surfaceView;
    private Listener listener;
    private ExoPlayer player;

    public ForpostPlayer(Context context, SurfaceView surfaceView) {
        this.context = context;
        this.surfaceView = surfaceView;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void play(String url) {
        stop();
        if (debugLog) Log.d(TAG, "play " + url);
        player = new ExoPlayer.Builder(context).build();
        player.setVideoSurfaceView(surfaceView);
        player.addListener(new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                if (listener != null) listener.onVideoStarted();
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                if (debugLog) Log.d(TAG, "error " + error.getMessage());
                if (listener != null) listener.onVideoError(error.getMessage());
            }
        });
        try {
            player.setMediaItem(MediaItem.fromUri(url));
        } catch (IllegalStateException noSourceForStream) {
            // Media3's module for this kind of stream (HLS) is not served: the stream fails as a player error would.
            if (listener != null) listener.onVideoError(noSourceForStream.getMessage());
            return;
        }
        player.prepare();
        player.play();
    }

    public void stop() {
        if (player == null) return;
        if (debugLog) Log.d(TAG, "stop");
        player.release();
        player = null;
    }

    public static void addLogMessage(String message) {
        Log.d(TAG, message);
    }
}
