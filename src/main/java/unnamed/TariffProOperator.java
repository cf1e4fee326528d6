/*
 * An immutable value holding a version, a full price and optional promo info. Equality, hashing
 * and toString are all built from these three fields.
 */
package unnamed;

public final class TariffProOperator extends DataSupport {
    public final int fullPrice;
    public final PromoInfo promoInfo;
    public final int version;

    public TariffProOperator(int version, int fullPrice, PromoInfo promoInfo) {
        this.version = version;
        this.fullPrice = fullPrice;
        this.promoInfo = promoInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TariffProOperator)) {
            return false;
        }
        TariffProOperator other = (TariffProOperator) obj;
        if (this.version != other.version) {
            return false;
        }
        if (this.fullPrice != other.fullPrice) {
            return false;
        }
        // Compared last, through RuntimeChecks.areEqual, only after version and fullPrice both
        // match.
        return RuntimeChecks.areEqual(this.promoInfo, other.promoInfo);
    }

    public final int hashCode() {
        // For example, version 2 and fullPrice 499 with no promo give (2*31+499)*31 + 0 = 17391,
        // because a null promoInfo contributes 0.
        int i = ((this.version * 31) + this.fullPrice) * 31;
        PromoInfo promo = this.promoInfo;
        return i + (promo == null ? 0 : promo.hashCode());
    }

    public final String toString() {
        int i = this.version;
        int i2 = this.fullPrice;
        PromoInfo promo = this.promoInfo;
        // The printed label differs from the class name, so log output shows that label rather
        // than the class name.
        StringBuilder sb = new StringBuilder("TariffProZenlera(version=");
        sb.append(i);
        sb.append(", fullPrice=");
        sb.append(i2);
        sb.append(", promoInfo=");
        sb.append(promo);
        sb.append(")");
        return sb.toString();
    }
}
