/*
 * Static wrappers around platform calls for bitmaps, configuration colour mode, audio focus
 * requests and autofill. Each forwards its arguments unchanged, apart from the fixed values noted
 * below.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.View;

import com.zenlera.designsystem.input.text.TextInput;

public abstract class PlatformCompat {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        Bitmap createBitmap = Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
        return createBitmap;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder(int audioFocusGain) {
        AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(audioFocusGain);
        return builder;
    }

    /**
     * Always sets setWillPauseWhenDucked to false and returns the builder for chaining.
     */
    public static AudioFocusRequest.Builder disallowPauseWhenDucked(AudioFocusRequest.Builder builder) {
        AudioFocusRequest.Builder willPauseWhenDucked = builder.setWillPauseWhenDucked(false);
        return willPauseWhenDucked;
    }

    /**
     * Starts a new builder preset from an existing request, so callers can change one setting and
     * build again.
     */
    public static AudioFocusRequest.Builder copyFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(audioFocusRequest);
        return builder;
    }

    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    /**
     * 1 is View.IMPORTANT_FOR_AUTOFILL_YES, marking the view as important for autofill.
     */
    public static void enableAutofill(View view) {
        view.setImportantForAutofill(1);
    }

    /**
     * 8 is IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS, which hides the input and its children
     * from autofill.
     */
    public static void suppressAutofill(TextInput ethTextInput) {
        ethTextInput.setImportantForAutofill(8);
    }
    public static void doNothing() {
    }
}
