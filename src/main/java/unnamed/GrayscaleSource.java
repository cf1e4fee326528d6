/*
 * Base for a fixed-size grid of 8-bit luminance values, read one row at a time through getRow or
 * all at once through getMatrix. Rotation is unsupported unless a subclass overrides both
 * isRotatable and rotateCounterClockwise.
 */
package unnamed;

public abstract class GrayscaleSource {

  public final int kind;
  public final int width;
  public final int height;

  public GrayscaleSource(int width, int height, int kind) {
    this.kind = kind;
    this.width = width;
    this.height = height;
  }

  /**
   * The first value is width plus height, so a 640×480 source gives 1120.
   */
  public static SizeInfo deriveSize(GrayscaleSource source) {
    return new SizeInfo(source.width + source.height, 1, 0);
  }

  public static SizeInfo empty() {
    return new SizeInfo(0, 1, 0);
  }

  public abstract byte[] getRow(int y, byte[] row);

  public abstract byte[] getMatrix();

  public boolean isRotatable() {
    return false;
  }

  public GrayscaleSource rotateCounterClockwise() {
    throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
  }

  // Renders the luminance values as ASCII art, darkest values as '#'.
  @Override
  public String toString() {
    // Only kind 1 is rendered; every other kind falls back to Object.toString.
    if (kind != 1) {
      return super.toString();
    }

    // One row buffer serves all rows, and getRow's result is kept because it may hand back a
    // different array.
    byte[] row = new byte[width];
    StringBuilder result = new StringBuilder((width + 1) * height);
    for (int y = 0; y < height; y++) {
      row = getRow(y, row);
      for (int x = 0; x < width; x++) {
        // Masking turns the signed byte into 0–255. For example, byte -1 becomes 255 and prints a
        // space, and 0x50 prints '+'.
        int luminance = row[x] & 0xFF;
        char c;
        if (luminance < 0x40) {
          c = '#';
        } else if (luminance < 0x80) {
          c = '+';
        } else if (luminance < 0xC0) {
          c = '.';
        } else {
          c = ' ';
        }
        result.append(c);
      }
      result.append('\n');
    }
    return result.toString();
  }
}
