/*
 * Immutable limits for log records: at most 128 attributes, and attribute values capped only at
 * Integer.MAX_VALUE. DEFAULT is a shared instance built once. equals and hashCode compare both
 * limits.
 */
package unnamed;

public final class LogLimits {
    public static final LogLimits DEFAULT;
    public final int maxAttributeValueLength;
    public final int maxNumberOfAttributes;
    
    static {
        DEFAULT = new LogLimits();
    }
    
    public LogLimits() {
        this.maxNumberOfAttributes = 128;
        this.maxAttributeValueLength = Integer.MAX_VALUE;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogLimits) {
            final LogLimits logLimits = (LogLimits)o;
            if (this.maxNumberOfAttributes != logLimits.maxNumberOfAttributes || this.maxAttributeValueLength != logLimits.maxAttributeValueLength) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Computes (count ^ 0xF4243) * 1000003 ^ length, with int overflow wrapping. For the
        // defaults that is (128 ^ 0xF4243) * 1000003 ^ Integer.MAX_VALUE.
        return (this.maxNumberOfAttributes ^ 0xF4243) * 1000003 ^ this.maxAttributeValueLength;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LogLimits{maxNumberOfAttributes=");
        sb.append(this.maxNumberOfAttributes);
        sb.append(", maxAttributeValueLength=");
        sb.append(this.maxAttributeValueLength);
        sb.append("}");
        return sb.toString();
    }
}
