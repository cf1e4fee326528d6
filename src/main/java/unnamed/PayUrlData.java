/*
 * Immutable pair of an order id and a payment URL with value equality.
 */
package unnamed;

public final class PayUrlData {
    public final String orderId;
    public final String url;

    /**
     * Both arguments must be non-null and are checked before assignment, which lets hashCode call
     * hashCode on them without null guards.
     */
    public PayUrlData(String orderId, String url) {
        ParamChecks.checkNotNullParam(orderId, "orderId");
        ParamChecks.checkNotNullParam(url, "url");
        this.orderId = orderId;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayUrlData)) {
            return false;
        }
        PayUrlData payUrlData = (PayUrlData) obj;
        return ParamChecks.areEqual(this.orderId, payUrlData.orderId) && ParamChecks.areEqual(this.url, payUrlData.url);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as 31 * orderId hash + url hash, matching the two fields that
        // equals compares.
        int hashCode = this.orderId.hashCode() * 31;
        return this.url.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return StringBuilderText.appendClosing(new StringBuilder("SbpPayUrlData(orderId=").append(this.orderId).append(", url="), this.url, ")");
    }
}
