/*
 * Payment state holding the order id that needs a card added and an optional pay URL. Equality and
 * hash cover both fields.
 */
package unnamed;

public final class NeedAddCardState extends PaymentState {
    public final String orderId;
    public final String payUrl;

    /**
     * orderId must be non-null and is checked before it is stored. The pay URL is not checked, and
     * a null pay URL hashes as 0.
     */
    public NeedAddCardState(String orderId, String str) {
        super();
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
        this.payUrl = str;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NeedAddCardState)) return false;
        if (!Intrinsics.areEqual(this.orderId, ((NeedAddCardState) o).orderId)) return false;
        return Intrinsics.areEqual(this.payUrl, ((NeedAddCardState) o).payUrl);
    }

    public final int hashCode() {
        int hashCode = this.orderId.hashCode() * 31;
        String str = this.payUrl;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NeedAddCard(orderId=");
        sb.append(this.orderId);
        sb.append(", payUrl=");
        return CancellationHelper.appendTail(sb, this.payUrl, ")");
    }
}
