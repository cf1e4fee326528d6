/*
 * Text span that, each time its text is drawn, applies the stored alpha to the paint and installs
 * a shader. The shader comes from a lazy value built from an action that refers back to this span,
 * and offsetState holds a packed offset under the default state policy.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final StateHolder offsetState;
    public final LazyValue shader;
    public final TextSource source;

    public ShaderTextStyle(TextSource textSource, float alpha) {
        this.source = textSource;
        this.alpha = alpha;
        this.offsetState = ErrorDialogHelper.createState(new PackedOffset(9205357640488583168L), StatePolicies.DEFAULT);
        this.shader = ErrorDialogHelper.createLazy(new IndexedAction(13, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        CallFeatureFlags.applyAlpha(textPaint, this.alpha);
        // The lazy value is computed on first draw and reused by every later draw.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
