/*
 * Suspend block that passes one registration action to the onboarding state. It tests the action's
 * type and launches a matching coroutine on the IO scope. create copies the captured action and
 * view model into a fresh instance for each run, and invoke creates one and runs it at once.
 */
package unnamed;

import com.zenlera.smarthome.feature.auth.auth.domain.registration.check_address.actions.CheckAddressAction;

public final class EffectDispatcher extends SuspendBlock implements Lambda2 {
    public final Object action;
    public final RegistrationViewModel viewModel;
    public EffectDispatcher(final Object action, final RegistrationViewModel viewModel, final SuspendContinuation continuation) {
        this.action = action;
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(final Object o, final SuspendContinuation continuation) {
        return new EffectDispatcher(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        return ((EffectDispatcher)this.create(o, (SuspendContinuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failure carried in the resume value is rethrown before any action is looked at.
        ResultChecks.throwOnFailure(result);
        final Object action = this.action;
        // The type checks are tried in order and at most one branch runs; an action of none of
        // these types does nothing.
        final boolean b = action instanceof NoPayloadAction;
        final RegistrationViewModel viewModel = this.viewModel;
        if (b) {
            final OnboardingState d = viewModel.onboardingState;
            // getClass() here only forces a NullPointerException if the onboarding state is null,
            // before anything is launched.
            d.getClass();
            RuntimeHelpers.launch(CoroutineScopes.ioScope, null, null, new HandleNoPayloadAction(d, null), 3);
        }
        else if (action instanceof PhoneNumberAction) {
            final OnboardingState d2 = viewModel.onboardingState;
            final String phoneNumber = ((PhoneNumberAction)action).getPhoneNumber();
            d2.getClass();
            RuntimeHelpers.checkNotNullParameter(phoneNumber, "phoneNumber");
            RuntimeHelpers.launch(CoroutineScopes.ioScope, null, null, new SavePhoneNumberAction(d2, phoneNumber, null), 3);
        }
        else if (action instanceof CheckAddressAction) {
            final OnboardingState d3 = viewModel.onboardingState;
            final String city = ((CheckAddressAction)action).getData().getCity();
            // placeId may be null and is passed through as is; only city is checked for null.
            final Long placeId = ((CheckAddressAction)action).getData().getPlaceId();
            d3.getClass();
            RuntimeHelpers.checkNotNullParameter(city, "city");
            // The null is the continuation, which SaveAddressAction takes second, before placeId
            // and city.
            RuntimeHelpers.launch(CoroutineScopes.ioScope, null, null, new SaveAddressAction(d3, null, placeId, city), 3);
        }
        else if (action instanceof ContractNumberAction) {
            final OnboardingState d4 = viewModel.onboardingState;
            final String contractNumber = ((ContractNumberAction)action).contractNumber;
            d4.getClass();
            RuntimeHelpers.checkNotNullParameter(contractNumber, "contractNumber");
            RuntimeHelpers.launch(CoroutineScopes.ioScope, null, null, new SaveContractNumberAction(d4, contractNumber, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
