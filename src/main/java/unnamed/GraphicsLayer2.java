/*
 * Defines a graphics layer whose drawing properties can be set and read back: alpha, scale, pivot,
 * rotation, translation, elevation, camera distance, shadow and background colours, blend mode,
 * outline clipping and render effect. draw takes a density callback, a layout direction, a canvas
 * and a block to render. discard, reset and hasDisplayList cover the layer's lifecycle. Colours go
 * in and out as long values rather than ints.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer2 {
    /**
     * Fields in an interface are implicitly public static final, so Default is one shared
     * LayerFactory instance for all users.
     */
    LayerFactory Default = LayerFactory.INSTANCE;

    void setAmbientShadowColor(long value);

    float getScaleX();

    /**
     * The position is packed into one long, while width and height are passed as separate ints.
     */
    void setPosition(long position, int width, int height);

    float getPivotX();

    void setClipToOutline(boolean clip);

    float getPivotY();

    void setBlendMode(int blendMode);

    void setSpotShadowColor(long value);

    Matrix getMatrix();

    float getCameraDistance();

    float getTranslationX();

    int getBlendMode();

    float getAlpha();

    void setRotationZ(float value);

    boolean isClipToBounds();

    void discard();

    void setRotationX(float value);

    void setRotationY(float value);

    void reset();

    void setTranslationY(float value);

    boolean hasDisplayList();

    void setOutline(Outline outline);

    void setAlpha(float alpha);

    void setPivotX(float value);

    void setScaleX(float value);

    void setTranslationZ(float value);

    void setElevation(float value);

    float getElevation();

    void setRotation(float value);

    void setRenderEffect(RenderEffect renderEffect);

    int getLayerType();

    float getRotationZ();

    float getScaleY();

    void setBackgroundColor(long color);

    long getBackgroundColor();

    float getTranslationZ();

    void draw(Callback density, LayoutDirection layoutDirection, DrawLayer canvas, Function1 block);

    long getSpotShadowColor();
}
