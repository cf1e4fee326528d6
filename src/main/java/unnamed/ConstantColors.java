/*
 * Immutable holder for thirty long color values: sixteen constant entries (white and black at
 * seven levels each, plus separator and glass) and seven numbered label background and text colors
 * each. All three Object methods go through helper classes instead of plain long operations.
 * equals compares fields with ColorFormat.valuesEqual, hashCode mixes them with ColorFormat.hashOf
 * and CommonUtils.hashStep, and toString renders each value with ColorFormat.format. The three
 * methods walk the fields in the same declaration order. A field added to the class must also be
 * added to the constructor and to all three methods, or equal instances could hash or print
 * differently.
 */
package unnamed;

public final class ConstantColors {
  /**
   * Every field is a final primitive long set once by the constructor, so an instance cannot
   * change after it is created.
   */
  public final long constantWhite100;
  public final long constantWhite80;
  public final long constantWhite65;
  public final long constantWhite50;
  public final long constantWhite20;
  public final long constantWhite10;
  public final long constantWhite5;
  public final long constantBlack100;
  public final long constantBlack80;
  public final long constantBlack65;
  public final long constantBlack50;
  public final long constantBlack20;
  public final long constantBlack10;
  public final long constantBlack5;
  /**
   * Separator and glass close the sixteen constant entries and sit between the black shades and
   * the label colors in every positional list in this class.
   */
  public final long constantSeparator;
  public final long constantGlass;
  /**
   * Seven numbered label backgrounds followed by seven numbered label text colors; nothing in this
   * class links a labelBackN to a labelTextN beyond the shared number.
   */
  public final long labelBack1;
  public final long labelBack2;
  public final long labelBack3;
  public final long labelBack4;
  public final long labelBack5;
  public final long labelBack6;
  public final long labelBack7;
  public final long labelText1;
  public final long labelText2;
  public final long labelText3;
  public final long labelText4;
  public final long labelText5;
  public final long labelText6;
  public final long labelText7;

  /**
   * Takes all thirty values positionally in field declaration order. Because every parameter is a
   * long, swapping two arguments still compiles, so callers must match the order exactly; no value
   * is checked or adjusted here.
   */
  public ConstantColors(long constantWhite100, long constantWhite80, long constantWhite65, long constantWhite50, long constantWhite20, long constantWhite10, long constantWhite5, long constantBlack100, long constantBlack80, long constantBlack65, long constantBlack50, long constantBlack20, long constantBlack10, long constantBlack5, long constantSeparator, long constantGlass, long labelBack1, long labelBack2, long labelBack3, long labelBack4, long labelBack5, long labelBack6, long labelBack7, long labelText1, long labelText2, long labelText3, long labelText4, long labelText5, long labelText6, long labelText7) {
    super();
    this.constantWhite100 = constantWhite100;
    this.constantWhite80 = constantWhite80;
    this.constantWhite65 = constantWhite65;
    this.constantWhite50 = constantWhite50;
    this.constantWhite20 = constantWhite20;
    this.constantWhite10 = constantWhite10;
    this.constantWhite5 = constantWhite5;
    this.constantBlack100 = constantBlack100;
    this.constantBlack80 = constantBlack80;
    this.constantBlack65 = constantBlack65;
    this.constantBlack50 = constantBlack50;
    this.constantBlack20 = constantBlack20;
    this.constantBlack10 = constantBlack10;
    this.constantBlack5 = constantBlack5;
    this.constantSeparator = constantSeparator;
    this.constantGlass = constantGlass;
    this.labelBack1 = labelBack1;
    this.labelBack2 = labelBack2;
    this.labelBack3 = labelBack3;
    this.labelBack4 = labelBack4;
    this.labelBack5 = labelBack5;
    this.labelBack6 = labelBack6;
    this.labelBack7 = labelBack7;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity shortcut: an instance equals itself without comparing thirty fields.
    if (this == obj) {
      return true;
    }
    // The instanceof test also returns false for null, and since the class is final no subclass
    // can make the comparison asymmetric.
    if (!(obj instanceof ConstantColors)) {
      return false;
    }
    ConstantColors other = (ConstantColors) obj;
    long otherWhite100 = other.constantWhite100;
    // Fields are compared in declaration order with ColorFormat.valuesEqual rather than ==, and
    // the method returns at the first difference, so a mismatch in constantWhite100 skips the
    // remaining twenty-nine checks.
    if (!ColorFormat.valuesEqual(this.constantWhite100, otherWhite100)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantWhite80, other.constantWhite80)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantWhite65, other.constantWhite65)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantWhite50, other.constantWhite50)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantWhite20, other.constantWhite20)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantWhite10, other.constantWhite10)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantWhite5, other.constantWhite5)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantBlack100, other.constantBlack100)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantBlack80, other.constantBlack80)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantBlack65, other.constantBlack65)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantBlack50, other.constantBlack50)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantBlack20, other.constantBlack20)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantBlack10, other.constantBlack10)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantBlack5, other.constantBlack5)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantSeparator, other.constantSeparator)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.constantGlass, other.constantGlass)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelBack1, other.labelBack1)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelBack2, other.labelBack2)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelBack3, other.labelBack3)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelBack4, other.labelBack4)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelBack5, other.labelBack5)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelBack6, other.labelBack6)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelBack7, other.labelBack7)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelText1, other.labelText1)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelText2, other.labelText2)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelText3, other.labelText3)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelText4, other.labelText4)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelText5, other.labelText5)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelText6, other.labelText6)) {
      return false;
    }
    if (!ColorFormat.valuesEqual(this.labelText7, other.labelText7)) {
      return false;
    }
    // Reached only when every one of the thirty comparisons matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Seeds the running hash with the first field's ColorFormat.hashOf value multiplied by 31.
    int result = ColorFormat.hashOf(this.constantWhite100) * 31;
    // Each middle field from constantWhite80 through labelText6 is folded into the running result
    // with multiplier 31 in declaration order; reordering these calls changes every hash value.
    result = CommonUtils.hashStep(this.constantWhite80, result, 31);
    result = CommonUtils.hashStep(this.constantWhite65, result, 31);
    result = CommonUtils.hashStep(this.constantWhite50, result, 31);
    result = CommonUtils.hashStep(this.constantWhite20, result, 31);
    result = CommonUtils.hashStep(this.constantWhite10, result, 31);
    result = CommonUtils.hashStep(this.constantWhite5, result, 31);
    result = CommonUtils.hashStep(this.constantBlack100, result, 31);
    result = CommonUtils.hashStep(this.constantBlack80, result, 31);
    result = CommonUtils.hashStep(this.constantBlack65, result, 31);
    result = CommonUtils.hashStep(this.constantBlack50, result, 31);
    result = CommonUtils.hashStep(this.constantBlack20, result, 31);
    result = CommonUtils.hashStep(this.constantBlack10, result, 31);
    result = CommonUtils.hashStep(this.constantBlack5, result, 31);
    result = CommonUtils.hashStep(this.constantSeparator, result, 31);
    result = CommonUtils.hashStep(this.constantGlass, result, 31);
    result = CommonUtils.hashStep(this.labelBack1, result, 31);
    result = CommonUtils.hashStep(this.labelBack2, result, 31);
    result = CommonUtils.hashStep(this.labelBack3, result, 31);
    result = CommonUtils.hashStep(this.labelBack4, result, 31);
    result = CommonUtils.hashStep(this.labelBack5, result, 31);
    result = CommonUtils.hashStep(this.labelBack6, result, 31);
    result = CommonUtils.hashStep(this.labelBack7, result, 31);
    result = CommonUtils.hashStep(this.labelText1, result, 31);
    result = CommonUtils.hashStep(this.labelText2, result, 31);
    result = CommonUtils.hashStep(this.labelText3, result, 31);
    result = CommonUtils.hashStep(this.labelText4, result, 31);
    result = CommonUtils.hashStep(this.labelText5, result, 31);
    result = CommonUtils.hashStep(this.labelText6, result, 31);
    // The last field gets no hashStep call, so labelText7's hash is added directly to the final
    // sum instead of being scaled by 31.
    return ColorFormat.hashOf(this.labelText7) + result;
  }

  @Override
  public String toString() {
    String constantWhite100;
    String constantWhite80;
    String constantWhite65;
    String constantBlack80;
    String constantWhite50;
    String constantWhite20;
    String constantWhite10;
    String constantWhite5;
    String constantBlack100;
    String constantBlack65;
    String constantBlack50;
    String constantBlack20;
    String constantBlack10;
    String constantBlack5;
    String constantSeparator;
    String constantGlass;
    String labelBack1;
    String labelBack2;
    String labelBack3;
    String labelBack4;
    String labelBack5;
    String labelBack6;
    String labelBack7;
    String labelText1;
    String labelText2;
    String labelText3;
    String labelText4;
    String labelText5;
    String labelText6;
    String labelText7;

    // Every field is converted to text with ColorFormat.format, in declaration order, before any
    // string building starts.
    constantWhite100 = ColorFormat.format(this.constantWhite100);
    constantWhite80 = ColorFormat.format(this.constantWhite80);
    constantWhite65 = ColorFormat.format(this.constantWhite65);
    constantWhite50 = ColorFormat.format(this.constantWhite50);
    constantWhite20 = ColorFormat.format(this.constantWhite20);
    constantWhite10 = ColorFormat.format(this.constantWhite10);
    constantWhite5 = ColorFormat.format(this.constantWhite5);
    constantBlack100 = ColorFormat.format(this.constantBlack100);
    constantBlack80 = ColorFormat.format(this.constantBlack80);
    constantBlack65 = ColorFormat.format(this.constantBlack65);
    constantBlack50 = ColorFormat.format(this.constantBlack50);
    constantBlack20 = ColorFormat.format(this.constantBlack20);
    constantBlack10 = ColorFormat.format(this.constantBlack10);
    constantBlack5 = ColorFormat.format(this.constantBlack5);
    constantSeparator = ColorFormat.format(this.constantSeparator);
    constantGlass = ColorFormat.format(this.constantGlass);
    labelBack1 = ColorFormat.format(this.labelBack1);
    labelBack2 = ColorFormat.format(this.labelBack2);
    labelBack3 = ColorFormat.format(this.labelBack3);
    labelBack4 = ColorFormat.format(this.labelBack4);
    labelBack5 = ColorFormat.format(this.labelBack5);
    labelBack6 = ColorFormat.format(this.labelBack6);
    labelBack7 = ColorFormat.format(this.labelBack7);
    labelText1 = ColorFormat.format(this.labelText1);
    labelText2 = ColorFormat.format(this.labelText2);
    labelText3 = ColorFormat.format(this.labelText3);
    labelText4 = ColorFormat.format(this.labelText4);
    labelText5 = ColorFormat.format(this.labelText5);
    labelText6 = ColorFormat.format(this.labelText6);
    labelText7 = ColorFormat.format(this.labelText7);
    // Starts the buffer with the class name and the first two name=value pairs, ending on the
    // label for constantWhite65, whose value the next call appends first.
    StringBuilder stringBuilder = BuilderUtils.startBuilder("ConstantColors(constantWhite100=", constantWhite100,
        ", constantWhite80=", constantWhite80, ", constantWhite65=");
    // Each appendPairs call appends value, label, value, label, so every call begins with the
    // value whose label the previous call ended on; breaking this interleaved chain would pair
    // names with the wrong values.
    CommonUtils.appendPairs(stringBuilder, constantWhite65, ", constantWhite50=", constantWhite50, ", constantWhite20=");
    CommonUtils.appendPairs(stringBuilder, constantWhite20, ", constantWhite10=", constantWhite10, ", constantWhite5=");
    CommonUtils.appendPairs(stringBuilder, constantWhite5, ", constantBlack100=", constantBlack100, ", constantBlack80=");
    CommonUtils.appendPairs(stringBuilder, constantBlack80, ", constantBlack65=", constantBlack65, ", constantBlack50=");
    CommonUtils.appendPairs(stringBuilder, constantBlack50, ", constantBlack20=", constantBlack20, ", constantBlack10=");
    CommonUtils.appendPairs(stringBuilder, constantBlack10, ", constantBlack5=", constantBlack5, ", constantSeparator=");
    CommonUtils.appendPairs(stringBuilder, constantSeparator, ", constantGlass=", constantGlass, ", labelBack1=");
    CommonUtils.appendPairs(stringBuilder, labelBack1, ", labelBack2=", labelBack2, ", labelBack3=");
    CommonUtils.appendPairs(stringBuilder, labelBack3, ", labelBack4=", labelBack4, ", labelBack5=");
    CommonUtils.appendPairs(stringBuilder, labelBack5, ", labelBack6=", labelBack6, ", labelBack7=");
    CommonUtils.appendPairs(stringBuilder, labelBack7, ", labelText1=", labelText1, ", labelText2=");
    CommonUtils.appendPairs(stringBuilder, labelText2, ", labelText3=", labelText3, ", labelText4=");
    CommonUtils.appendPairs(stringBuilder, labelText4, ", labelText5=", labelText5, ", labelText6=");
    // labelText6 and labelText7 are appended directly and a closing parenthesis ends the text, in
    // the form ConstantColors(constantWhite100=..., ..., labelText7=...).
    return stringBuilder.append(labelText6).append(", labelText7=").append(labelText7).append(")").toString();
  }
}
