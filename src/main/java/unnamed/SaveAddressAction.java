/*
 * Suspend block that stores a city and optional place id on the onboarding state, then reports the
 * onboarding step with a fixed key. create builds a fresh copy with the same captured values for
 * each run, and invoke creates one and runs it immediately.
 */
package unnamed;

public final class SaveAddressAction extends SuspendBlock implements Lambda2 {
    public final OnboardingState owner;
    public final String city;
    public final Long placeId;
    public SaveAddressAction(final OnboardingState owner, final SuspendContinuation continuation, final Long placeId, final String city) {
        super(2, continuation);
        this.owner = owner;
        this.city = city;
        this.placeId = placeId;
    }

    @Override
    public final SuspendContinuation create(final Object o, final SuspendContinuation continuation) {
        return new SaveAddressAction(this.owner, continuation, this.placeId, this.city);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        return ((SaveAddressAction)this.create(o, (SuspendContinuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed resume value is rethrown before the state is touched.
        ResultChecks.throwOnFailure(result);
        final OnboardingState owner = this.owner;
        owner.city = this.city;
        // A null placeId overwrites any earlier value. The step is reported only after both fields
        // are set, so it sees the new address.
        owner.placeId = this.placeId;
        OnboardingState.onStep(owner, "onb_address_ok");
        return UnitValue.INSTANCE;
    }
}
