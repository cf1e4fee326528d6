/*
 * Maps a bitmap's platform color space to the ColorSpaceWrapper type and creates bitmaps from a
 * wrapper, format code and alpha flag through the platform bridge.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class BitmapColorSpaces {
    public static final ColorSpaceWrapper colorSpaceOf(Bitmap bitmap) {
        ColorSpace platformSpace = bitmap.getColorSpace();
        ColorSpaceWrapper wrapper;
        if (platformSpace != null) {
            wrapper = ColorSpaceBridge.fromPlatform(platformSpace);
            if (wrapper != null) {
                return wrapper;
            }
        }
        // Reached when the bitmap reports no color space or the bridge returns null for it.
        return ColorSpaces.DEFAULT;
    }

    public static final Bitmap createBitmap(int width, int height, int format, boolean hasAlpha, ColorSpaceWrapper colorSpace) {
        return PlatformCompat.createBitmap(width, height, DimensUtilsConfig.toBitmapConfig(format),
                hasAlpha, ColorSpaceBridge.toPlatform(colorSpace));
    }
}
