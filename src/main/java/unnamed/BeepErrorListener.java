/*
 * Logs a MediaPlayer playback error with its codes, then stops, resets and releases the player and
 * reports the error as handled.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("sl", "Failed to beep " + what + ", " + extra);
        mp.stop();
        mp.reset();
        mp.release();

        return true;
    }
}
