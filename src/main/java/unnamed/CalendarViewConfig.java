/*
 * Value object for three layout ids and an optional view class name. It has field-by-field
 * equality, a hash code built from the same four fields, and a readable string form.
 */
package unnamed;

public final class CalendarViewConfig {
    public final int dayViewRes;
    public final int monthFooterRes;
    public final int monthHeaderRes;
    public final String monthViewClass;

    /**
     * The class name comes first in the argument list but is stored last; the three ints are
     * assigned in order to the day view, month header and month footer fields.
     */
    public CalendarViewConfig(String str, int i, int i2, int i3) {
        this.dayViewRes = i;
        this.monthHeaderRes = i2;
        this.monthFooterRes = i3;
        this.monthViewClass = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarViewConfig)) {
            return false;
        }
        CalendarViewConfig calendarViewConfig = (CalendarViewConfig) obj;
        // Equal only when all three ids and the class names match, the same four fields hashCode
        // uses, so equal objects always share a hash.
        if (this.dayViewRes != calendarViewConfig.dayViewRes || this.monthHeaderRes != calendarViewConfig.monthHeaderRes || this.monthFooterRes != calendarViewConfig.monthFooterRes || !KotlinHelpers.areEqual(this.monthViewClass, calendarViewConfig.monthViewClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the ints with multiplier 31 and then adds the name's hash, or 0 for a
        // null name; ids 1, 2, 3 with a null name give ((1*31+2)*31+3)*31 = 31806.
        int i = ((((this.dayViewRes * 31) + this.monthHeaderRes) * 31) + this.monthFooterRes) * 31;
        String str = this.monthViewClass;
        if (str == null) {
            return i + 0;
        }
        return i + str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewConfig(dayViewRes=");
        sb.append(this.dayViewRes);
        sb.append(", monthHeaderRes=");
        sb.append(this.monthHeaderRes);
        sb.append(", monthFooterRes=");
        sb.append(this.monthFooterRes);
        sb.append(", monthViewClass=");
        // The helper appends the class name and then the closing parenthesis.
        return StringUtils2.append(sb, this.monthViewClass, ')');
    }
}
