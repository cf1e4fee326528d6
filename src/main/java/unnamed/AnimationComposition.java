/*
 * Holds parsed animation data: the frame range and rate, layers, images, fonts, markers and
 * characters. It also keeps a set of warnings, which addWarning both logs and records.
 * getDurationMs converts the frame span into milliseconds. getImages rescales image assets only
 * when the display density differs from the one last stored in scale. findLayer looks layers up by
 * name, and toString dumps layerModels.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnimationComposition {
    public final WarningLogger logger;
    /**
     * Stores distinct warning strings. A repeated warning is logged again but stored only once.
     */
    public final HashSet warnings;
    /**
     * The density the image sizes currently match. getImages compares it with the display density
     * and overwrites it on every call.
     */
    public float scale;
    public int maxLayerDepth;
    public Map images;
    public Map fonts;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean complete;
    public AssetFolderInfo assetFolder;
    public MarkerList markers;
    public Map characters;
    public List layers;
    public List layerModels;

    public AnimationComposition() {
        this.logger = new WarningLogger();
        this.warnings = new HashSet();
        this.maxLayerDepth = 0;
    }

    public final void addWarning(String warning) {
        LogUtils.warn(warning);
        this.warnings.add(warning);
    }

    public final float getDurationMs() {
        // The frame span divided by frames per second gives seconds, and the long cast drops
        // fractional milliseconds. For example, frames 0 to 90 at 30 fps give 3000.0.
        return (float)(long)((this.endFrame - this.startFrame) / this.frameRate * 1000.0F);
    }

    public final Map getImages() {
        float dpiScale = DisplayUtils.dpScale();
        if(dpiScale != this.scale) {
            Iterator lottimg = this.images.entrySet().iterator();

            while(lottimg.hasNext()) {
                Map.Entry dpiRatio = (Map.Entry)lottimg.next();
                Map baseImgSize = this.images;
                String newWidth = (String)dpiRatio.getKey();
                ImageAsset lotImg = (ImageAsset)dpiRatio.getValue();
                // The ratio of the old density to the new one. Assets sized at scale 2.0 shown at
                // 3.0 get a ratio of about 0.667, so a width of 300 becomes 200.
                float dpiRatio1 = this.scale / dpiScale;
                int newWidth1 = (int)((float)lotImg.width * dpiRatio1);
                int newHeight = (int)((float)lotImg.height * dpiRatio1);
                String fileName = lotImg.directory;
                String imagesFolder = lotImg.id;
                String path = lotImg.fileName;
                ImageAsset newLotImg = new ImageAsset(newWidth1, newHeight, imagesFolder, path, fileName);
                Bitmap lottimgBitmap = lotImg.bitmap;
                if(lottimgBitmap != null) {
                    // Only a loaded bitmap is scaled, with filtering on. An asset without a bitmap
                    // is replaced by a resized entry that also has no bitmap.
                    Bitmap newBmp = Bitmap.createScaledBitmap(lottimgBitmap, newWidth1, newHeight, true);
                    newLotImg.bitmap = newBmp;
                }

                baseImgSize.put(newWidth, newLotImg);
            }
        }

        // Recorded even when nothing was rescaled, so a later call at the same density returns the
        // map unchanged.
        this.scale = dpiScale;
        return this.images;
    }

    public final Layer findLayer(String name) {
        int layerCount = this.layers.size();

        for(int i = 0; i < layerCount; ++i) {
            Layer layer = (Layer)this.layers.get(i);
            String layerName = layer.name;
            // Matching ignores case and also accepts a stored name with one trailing carriage
            // return, so "Bg\r" matches "bg". If no layer matches, the method returns null.
            if(layerName.equalsIgnoreCase(name) || layerName.endsWith("\r") && layerName.substring(0, layerName.length() - 1).equalsIgnoreCase(name)) {
                return layer;
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator iterator = this.layerModels.iterator();

        while(iterator.hasNext()) {
            ModelLayer layer = (ModelLayer)iterator.next();
            sb.append(layer.describe("\t"));
        }

        return sb.toString();
    }

}
