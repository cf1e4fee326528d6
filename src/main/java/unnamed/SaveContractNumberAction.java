/*
 * Suspendable block that stores a contract number on the onboarding state and logs the
 * "onb_enter_contract_number" event. invoke creates a fresh copy bound to the given continuation
 * and runs it at once. invokeSuspend returns Unit without suspending, so invoke always returns
 * Unit.
 */
package unnamed;

public final class SaveContractNumberAction extends SuspendBlock implements BinaryFunction {
    public final OnboardingState state;
    public final String contractNumber;

    public SaveContractNumberAction(OnboardingState onboardingState, String input, StepContinuation continuation) {
        super(2, continuation);
        this.state = onboardingState;
        this.contractNumber = input;
    }

    @Override
    public final StepContinuation create(Object obj, StepContinuation continuation) {
        return new SaveContractNumberAction(this.state, this.contractNumber, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveContractNumberAction action = (SaveContractNumberAction) this.create((ExecutionScope) p1, (StepContinuation) p2);
        UnitValue u = UnitValue.INSTANCE;
        action.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before any state changes.
        Results.throwOnFailure(obj);
        OnboardingState state = this.state;
        state.contractNumber = this.contractNumber;
        OnboardingState.logEvent(state, "onb_enter_contract_number");
        return UnitValue.INSTANCE;
    }
}
