/*
 * Once playback completes, stops, resets and releases the MediaPlayer, so that instance cannot be
 * used again.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        player.stop();
        player.reset();
        player.release();
    }
}
