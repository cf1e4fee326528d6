/*
 * Immutable banner state for a place, holding a payment sum, two blocked flags, a payment flow and
 * two optional day counts. equals, hashCode and toString all cover the same seven fields, so two
 * instances with equal fields compare, hash and print alike.
 */
package unnamed;

public final class BlockIsComingBannerState extends HomeBanner {
    public final long placeId;
    public final Double sumToPayment;
    public final boolean intercomIsBlocked;
    public final boolean personalCameraIsBlocked;
    public final PaymentFlow paymentFlow;
    /**
     * daysToWarning and daysToBlock may be null; a null hashes to 0 and prints as null.
     */
    public final Integer daysToWarning;
    public final Integer daysToBlock;

    public BlockIsComingBannerState(long placeId, Double sumToPayment, boolean intercomIsBlocked, boolean personalCameraIsBlocked, PaymentFlow paymentFlow, Integer daysToWarning, Integer daysToBlock) {
        this.placeId = placeId;
        this.sumToPayment = sumToPayment;
        this.intercomIsBlocked = intercomIsBlocked;
        this.personalCameraIsBlocked = personalCameraIsBlocked;
        this.paymentFlow = paymentFlow;
        this.daysToWarning = daysToWarning;
        this.daysToBlock = daysToBlock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockIsComingBannerState)) {
            return false;
        }

        // Fields are compared in declaration order. placeId and the two flags are compared by
        // value, and the boxed and object fields through bX0.s.
        BlockIsComingBannerState that = (BlockIsComingBannerState) other;
        long theirPlaceId = that.placeId;
        if (this.placeId != theirPlaceId) {
            return false;
        }
        if (!bX0.s(this.sumToPayment, that.sumToPayment)) {
            return false;
        }
        if (intercomIsBlocked != that.intercomIsBlocked) {
            return false;
        }
        if (this.personalCameraIsBlocked != that.personalCameraIsBlocked) {
            return false;
        }
        if (!bX0.s(this.paymentFlow, that.paymentFlow)) {
            return false;
        }
        if (!bX0.s(this.daysToWarning, that.daysToWarning)) {
            return false;
        }
        if (!bX0.s(this.daysToBlock, that.daysToBlock)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long placeId = this.placeId;
        // Folds the 64-bit id into 32 bits by XOR with its upper half. For placeId 0x100000001
        // this gives 0x100000000, which truncates to 0.
        int hash = (int) (placeId ^ placeId >>> 32);
        // Each later field is added after multiplying the running hash by 31; a null field adds 0.
        int payload = hash * 31;
        Double sumToPayment = this.sumToPayment;
        int sumPart = sumToPayment == null ? 0 : sumToPayment.hashCode();
        int payload2 = payload + sumPart;
        payload2 = payload2 * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int intercomPart = intercomIsBlocked ? 1231 : 1237;
        payload2 += intercomPart;
        payload2 = payload2 * 31;
        int cameraPart = personalCameraIsBlocked ? 1231 : 1237;
        payload2 += cameraPart;
        payload2 = payload2 * 31;
        PaymentFlow paymentFlow = this.paymentFlow;
        int paymentPart = paymentFlow == null ? 0 : paymentFlow.hashCode();
        payload2 += paymentPart;
        payload2 = payload2 * 31;
        Integer daysToWarning = this.daysToWarning;
        int warningPart = daysToWarning == null ? 0 : daysToWarning.hashCode();
        payload2 += warningPart;
        payload2 = payload2 * 31;
        Integer daysToBlock = this.daysToBlock;
        int blockPart = daysToBlock == null ? 0 : daysToBlock.hashCode();
        payload2 += blockPart;
        return payload2;
    }

    @Override
    public final String toString() {
        // The label reads BlockIsComingBanner, without the State suffix of the class name.
        return "BlockIsComingBanner(placeId=" + placeId + ", sumToPayment=" + sumToPayment + ", intercomIsBlocked=" + intercomIsBlocked + ", personalCameraIsBlocked=" + personalCameraIsBlocked + ", paymentFlow=" + paymentFlow + ", daysToWarning=" + daysToWarning + ", daysToBlock=" + daysToBlock + ")";
    }
}
