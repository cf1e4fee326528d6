/*
 * Coroutine body that reports the sell-offer account to the view model's listeners and then asks
 * for the screen to close. It reads the current account state once and publishes either an account
 * signal carrying the account string or a no-account signal. It always emits the close event after
 * that signal, so listeners receive the result before closing.
 */
package unnamed;

public final class SellOfferAccountCollector extends SuspendLambda implements Function2 {
    public final SellOfferViewModel viewModel;

    public SellOfferAccountCollector(SellOfferViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model.
        return new SellOfferAccountCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SellOfferAccountCollector)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SellOfferViewModel owner = this.viewModel;
        Object value = owner.accountState.value;
        // The flow's NULL marker stands for an empty value. It is turned into a real null, which
        // then falls into the no-account branch.
        if(value == Symbols.NULL) {
            value = null;
        }

        AccountState state = (AccountState)value;
        if((state instanceof ShowAccountData)) {
            SignalBus bus = owner.signals;
            String account = ((ShowAccountData)state).account;
            bus.getClass();
            Intrinsics.checkNotNullParameter(account, "account");
            AccountSignal signal = new AccountSignal(account);
            bus.events.onNext(signal);
        }
        else {
            SignalBus bus = owner.signals;
            NoAccountSignal signal = NoAccountSignal.INSTANCE;
            bus.events.onNext(signal);
        }

        EventEmitter emitter = owner.closeEvents;
        emitter.subject.onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
