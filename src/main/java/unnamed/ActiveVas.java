/*
 * Immutable value holding a VAS id, optional promo info and a constraints list, with equality,
 * hashing and text all built from the three fields in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ActiveVas extends VasBase
{
    public final long vasId;
    public final PromoInfo promoInfo;
    public final List constraints;
    
    public ActiveVas(final long vasId, final PromoInfo promoInfo, final ArrayList constraints) {
        this.vasId = vasId;
        this.promoInfo = promoInfo;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveVas)) {
            return false;
        }
        final ActiveVas activeVas = (ActiveVas)o;
        if (this.vasId != activeVas.vasId) {
            return false;
        }
        if (!KtUtil.areEqual(this.promoInfo, activeVas.promoInfo)) {
            return false;
        }
        if (!KtUtil.areEqual(this.constraints, activeVas.constraints)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final long vasId = this.vasId;
        // Folds the high 32 bits into the low ones, as Long.hashCode does, so a vasId of 5 gives
        // 5.
        final int idHash = (int)(vasId ^ vasId >>> 32);
        final PromoInfo promoInfo = this.promoInfo;
        int promoHash = 0;
        if (promoInfo != null) {
            promoHash = promoInfo.hashCode();
        }
        // promoInfo may be null and then hashes to 0, but constraints is dereferenced directly.
        // Example: vasId 5, no promo and an empty list (hash 1) gives (5*31+0)*31+1 = 4806.
        return (idHash * 31 + promoHash) * 31 + this.constraints.hashCode();
    }

    @Override
    public final String toString() {
        return "Active(vasId=" + this.vasId + ", promoInfo=" + this.promoInfo + ", constraints=" + this.constraints + ")";
    }
}
