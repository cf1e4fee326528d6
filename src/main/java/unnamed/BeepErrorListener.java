package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int arg1, int arg2) {
        Log.w("sl", "Failed to beep " + arg1 + ", " + arg2);
        mp.stop();
        mp.reset();
        mp.release();

        // Returning true marks the error as handled, so OnCompletionListener is not invoked.
        return true;
    }
}
