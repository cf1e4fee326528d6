/*
 * Immutable price value with field-based equality. For version 1, fullPrice 100 and no promo,
 * hashCode gives 31*1+100=131 and then 31*131+0=4061.
 */
package unnamed;

public final class PriceInfo extends ValueBase {
	public final int version;
	public final int fullPrice;
	/**
	 * May be null. equals and hashCode both handle null, which hashes as 0.
	 */
	public final PromoInfo promoInfo;

	public PriceInfo(int version, int fullPrice, PromoInfo promoInfo) {
		this.version = version;
		this.fullPrice = fullPrice;
		this.promoInfo = promoInfo;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object)
			return true;
		if (!(object instanceof PriceInfo))
			return false;
		PriceInfo other = (PriceInfo) object;
		if (version != other.version)
			return false;
		if (fullPrice != other.fullPrice)
			return false;
		if (!Intrinsics.areEqual(promoInfo, other.promoInfo))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = version;
		result = (31 * result) + fullPrice;
		result = (31 * result) + ((promoInfo == null) ? 0 : promoInfo.hashCode());
		return result;
	}

	/**
	 * Lists all three fields in declaration order.
	 */
	@Override
	public final String toString() {
		return "Zenlera(version=" + version + ", fullPrice=" + fullPrice + ", promoInfo=" + promoInfo + ")";
	}
}
