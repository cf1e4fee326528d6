/*
 * Coroutine body that resets onboarding progress. It clears the address, district and flow state
 * held in the OnboardingState and sets the current screen back to the address-choice screen.
 * create copies the store into a fresh instance for each start. invoke runs the body once,
 * synchronously, and returns Unit whatever the body returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingResetCoroutine extends SuspendLambda implements Function2 {
    public final OnboardingState store;

    public OnboardingResetCoroutine(OnboardingState onboardingState, Continuation continuation) {
        super(2, continuation);
        this.store = onboardingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingResetCoroutine(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnboardingResetCoroutine coroutine = (OnboardingResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resume value is rethrown before any state is cleared.
        ResultKt.throwOnFailure(obj);
        OnboardingState onboardingState = this.store;
        onboardingState.addressState = null;
        onboardingState.districtState = null;
        onboardingState.flowState = null;
        OnboardingState.setCurrentScreen(onboardingState, "onb_screen_choice_address");
        return Unit.INSTANCE;
    }
}
