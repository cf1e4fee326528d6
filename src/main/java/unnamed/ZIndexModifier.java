/*
 * Holds a mutable zIndex and takes part in layout. Measuring passes the incoming constraints
 * straight to the child, reports the child's own size, and hands placement to an UpdateRunnable
 * built from the placeable and this instance. All four intrinsic queries delegate to StringUtils2
 * helpers with this instance, so they add no sizing of their own.
 */
package unnamed;

public final class ZIndexModifier extends FragmentBase implements SampleSource {

  public float zIndex;

  @Override
  public final MeasureResult createPeriod(MeasureScope measureScope, Measurable measurable, long constraints) {
    Placeable placeable = measurable.measure(constraints);
    // Width and height come unchanged from the child, so this never resizes it.
    int width = placeable.width;
    int height = placeable.height;

    // The block receives the placeable and this instance, not a copy of zIndex.
    UpdateRunnable layoutBlock = new UpdateRunnable(placeable, 29, this);

    return measureScope.layout(width, height, NoOpSpec.INSTANCE, layoutBlock);
  }

  @Override
  public final int readFormat(IntrinsicScope receiver, Measurable measurable, int value) {
    return StringUtils2.minIntrinsicWidth(this, receiver, measurable, value);
  }

  @Override
  public final int readBuffer(IntrinsicScope receiver, Measurable measurable, int value) {
    return StringUtils2.minIntrinsicHeight(this, receiver, measurable, value);
  }

  @Override
  public final int skipData(IntrinsicScope receiver, Measurable measurable, int value) {
    return StringUtils2.maxIntrinsicWidth(this, receiver, measurable, value);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ZIndexModifier(zIndex=");
    // Prints the float value and closes with ')', e.g. ZIndexModifier(zIndex=1.0).
    return CancellationHelper.appendToString(sb, this.zIndex, ')');
  }

  @Override
  public final int peekSample(IntrinsicScope receiver, Measurable measurable, int value) {
    return StringUtils2.maxIntrinsicHeight(this, receiver, measurable, value);
  }
}
