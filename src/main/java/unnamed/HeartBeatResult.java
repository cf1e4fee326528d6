/*
 * Value object pairing a required user agent string with a list of used dates. Equality, hashing
 * and text are based on both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {
    public final String userAgent;
    public final List usedDates;

    public HeartBeatResult(String str, ArrayList arrayList) {
        // A null userAgent is rejected with NullPointerException, while the list is stored as
        // passed.
        if (str != null) {
            this.userAgent = str;
            this.usedDates = arrayList;
            return;
        }
        throw new NullPointerException("Null userAgent");
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            if (this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Mixes the user agent hash with the constant 1000003 and XORs in the list hash; int
        // overflow simply wraps.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("HeartBeatResult{userAgent=");
        builder.append(this.userAgent);
        builder.append(", usedDates=");
        // Passes the builder, the dates and "}" to SharedCalls.appendAndClose to finish the text.
        return SharedCalls.appendAndClose(builder, this.usedDates, "}");
    }
}
