/*
 * Wraps one date string as a TextProvider; getText returns it, and equality and hashing use only
 * that string.
 */
package unnamed;

public final class DayLabel implements TextProvider {

  public final String dateText;

  public DayLabel(String dateText) {
    // Rejects null at construction, so getText, equals and hashCode use the field without checks.
    Intrinsics.checkNotNullParameter(dateText, "dateText");
    this.dateText = dateText;
  }

  @Override
  public final String getText() {
    return this.dateText;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DayLabel)) return false;
    DayLabel that = (DayLabel) other;
    if (Intrinsics.areEqual(this.dateText, that.dateText)) return true;
    return false;
  }

  @Override
  public final int hashCode() {
    return this.dateText.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AnotherDay(dateText=");
    // Output starts with AnotherDay(dateText=, e.g. AnotherDay(dateText=x).
    return CancellationHelper.appendAndFinish(sb, this.dateText, ")");
  }
}
