/*
 * A text span with two effects chosen by mode: 0 moves the baseline by a fraction of the font
 * ascent, and any other mode adds amount to the horizontal skew. The draw and measure hooks apply
 * the same change, so measured text matches drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ShiftOrSkewSpan extends MetricAffectingSpan {
    public final float amount;
    public final int mode;

    public ShiftOrSkewSpan(int mode, float amount) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // ascent() is negative, so a positive amount raises the text. For example, an
                // ascent of -21 with amount 0.5 gives ceil(-10.5) = -10. The change is added to
                // the existing value, so stacked spans combine.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.amount);
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.amount);
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                return;
        }
    }
}
