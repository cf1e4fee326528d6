/*
 * Payment value holder with an amount, an order id, a URL and a bank list. The constructor
 * null-checks the three references, and equals, hashCode and toString all use the same four
 * fields.
 */
package unnamed;

import java.util.List;

public final class SbpData {
    public final float paymentValue;
    public final String orderId;
    public final String url;
    public final List banks;

    public SbpData(float f, String str, String str2, List list) {
        KtUtils.checkNotNullParameter(str, "orderId");
        KtUtils.checkNotNullParameter(str2, "url");
        KtUtils.checkNotNullParameter(list, "banks");
        this.paymentValue = f;
        this.orderId = str;
        this.url = str2;
        this.banks = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpData)) {
            return false;
        }
        SbpData sbpData = (SbpData) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // float's bit pattern used in hashCode.
        if (Float.compare(this.paymentValue, sbpData.paymentValue) != 0 || !KtUtils.areEqual(this.orderId, sbpData.orderId) || !KtUtils.areEqual(this.url, sbpData.url) || !KtUtils.areEqual(this.banks, sbpData.banks)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The float's bits times 31 start the hash, then orderId, url and the banks hash are
        // folded in, in declaration order, so objects that are equal under equals hash the same.
        return this.banks.hashCode() + HashUtil.hashCombine(this.url, HashUtil.hashCombine(this.orderId, Float.floatToIntBits(this.paymentValue) * 31, 31), 31);
    }

    public final String toString() {
        return "SbpData(paymentValue=" + this.paymentValue + ", orderId=" + this.orderId + ", url=" + this.url + ", banks=" + this.banks + ")";
    }
}
