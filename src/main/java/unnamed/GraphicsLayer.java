/*
 * Declares the operations of a drawable layer. These cover drawing into a sink or a Canvas and
 * applying a transform matrix. They also cover visual properties such as alpha, scale,
 * translation, rotation, pivots, elevation, shadow colors, camera distance, clipping, outline,
 * blend mode, layer type and orientation, reading size and several of these values back, and
 * ending the layer's life through discard and release, with isValid and isReleased as status
 * checks.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    void drawInto(CanvasSink sink, Size sz, DrawParams params);
    void setTransform(Matrix matrix);
    boolean isCameraDistanceSet();
    float getAlpha();
    void setVisible(boolean visible);
    void setScaleX(float v);

    void setScaleY(float v);

    void setAlpha(float v);
    /**
     * Takes the edges in left, top, right, bottom order and returns a boolean to the caller.
     */
    boolean setPosition(int left, int top, int right, int bottom);

    void setElevation(float v);

    void setAmbientShadowColor(int color);

    void setSpotShadowColor(int color);

    void setRotationZ(float v);

    void setRotationX(float v);

    void setRotationY(float v);

    void setCameraDistance(float value);

    void setPivotX(float v);

    void setPivotY(float v);

    int getLayerId();

    void setClipToBounds(boolean clip);

    void setOutline(Outline outline);

    void setLayerType(int layerType);

    void setBlendMode(int mode);

    void setOrientation(int orientation);

    int getBlendMode();

    float getCameraDistance();

    int getLayerType();

    void drawCanvas(Canvas canvas);

    int getAmbientShadowColor();

    boolean hasOverlappingRendering();

    int getWidth();

    int getHeight();

    void setTranslationX(float tx);

    void setTranslationY(float ty);

    boolean isValid();

    boolean isReleased();

    void discard();

    void release();
}
