/*
 * Immutable set of five packed color values, covering a button's normal, disabled and pressed
 * background and its normal and disabled content, compared, hashed and printed through ColorValue
 * helpers.
 */
package unnamed;

public final class ButtonColors
{
    public final long backgroundColor;
    public final long backgroundDisabledColor;
    public final long backgroundPressedColor;
    public final long contentColor;
    public final long contentDisabledColor;

    public ButtonColors(final long backgroundColor, final long backgroundDisabledColor, final long backgroundPressedColor, final long contentColor, final long contentDisabledColor) {
        this.backgroundColor = backgroundColor;
        this.backgroundDisabledColor = backgroundDisabledColor;
        this.backgroundPressedColor = backgroundPressedColor;
        this.contentColor = contentColor;
        this.contentDisabledColor = contentDisabledColor;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ButtonColors)) {
            return false;
        }
        final ButtonColors buttonColors = (ButtonColors)o;
        // Equality goes field by field through ColorValue.equalsValue rather than a raw long
        // comparison, and it stops at the first color that differs.
        return ColorValue.equalsValue(this.backgroundColor, buttonColors.backgroundColor) && ColorValue.equalsValue(this.backgroundDisabledColor, buttonColors.backgroundDisabledColor) && ColorValue.equalsValue(this.backgroundPressedColor, buttonColors.backgroundPressedColor) && ColorValue.equalsValue(this.contentColor, buttonColors.contentColor) && ColorValue.equalsValue(this.contentDisabledColor, buttonColors.contentDisabledColor);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the background color times 31. It folds in the disabled background,
        // pressed background and content color through hashWith with multiplier 31, then adds the
        // disabled content hash with no further multiplier.
        return ColorValue.hashValue(this.contentDisabledColor) + ValueUtil.hashWith(this.contentColor, ValueUtil.hashWith(this.backgroundPressedColor, ValueUtil.hashWith(this.backgroundDisabledColor, ColorValue.hashValue(this.backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each color is first turned into text with ColorValue.format, so the output shows
        // formatted colors rather than the raw longs.
        final String background = ColorValue.format(this.backgroundColor);
        final String backgroundDisabled = ColorValue.format(this.backgroundDisabledColor);
        final String backgroundPressed = ColorValue.format(this.backgroundPressedColor);
        final String content = ColorValue.format(this.contentColor);
        final String contentDisabled = ColorValue.format(this.contentDisabledColor);
        // The text is built in three steps on one builder: the first two colors, then the pressed
        // and content colors, then the disabled content color and the closing parenthesis.
        final StringBuilder builder = TextUtil.startBuilder("ButtonColors(backgroundColor=", background, ", backgroundDisabledColor=", backgroundDisabled, ", backgroundPressedColor=");
        ValueUtil.appendParts(builder, backgroundPressed, ", contentColor=", content, ", contentDisabledColor=");
        return BuilderUtil.appendAndClose(builder, contentDisabled, ")");
    }
}
