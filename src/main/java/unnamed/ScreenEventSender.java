/*
 * Coroutine step that reports an analytics event for the screen currently selected in the holder.
 * The selected index is looked up in the repository's screen list; only two screen ids produce an
 * event, and any other id or a missing screen does nothing.
 */
package unnamed;

public final class ScreenEventSender extends SuspendLambda implements Function2 {

    public final ScreenHolder holder;

    public ScreenEventSender(ScreenHolder screenViewStateHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = screenViewStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenEventSender(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a fresh instance for this call and runs its body once; the body never suspends,
        // so its result is returned directly.
        return ((ScreenEventSender) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ScreenHolder screenHolder = this.holder;
        ScreenRepository screenRepository = screenHolder.repository;
        int intValue = ((Number) screenHolder.selectedIndex.getValue()).intValue();
        screenRepository.getClass();
        // getOrNull yields null for an index outside the list, e.g. index 3 with three screens, so
        // nothing is tracked.
        ScreenItem item = (ScreenItem) CollectionsKt2.getOrNull(intValue, ScreenRepository.getScreens());
        String screenId = item == null ? null : item.id;
        Unit unit = Unit.INSTANCE;
        if (screenId == null) {
            return unit;
        }
        if (screenId.equals("look_who_comes_screen")) {
            screenHolder.tracker.trackEvent("screen_look_who_here_go");
        } else if (screenId.equals("all_under_control_screen")) {
            screenHolder.tracker.trackEvent("screen_all_under_control_go");
        }
        return unit;
    }
}
