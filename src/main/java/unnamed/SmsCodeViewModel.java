/*
 * Drives the SMS code screen in one of two modes fixed by the constructor: mode 0 is built from
 * guest-typed subjects and mode 1 from the other set. Each constructor stores its sources in
 * Object-typed fields and subscribes numbered handlers to them, adding every subscription to one
 * disposable bag that clearSubscriptions empties. Among the getters only getAuthErrors differs by
 * mode: it merges mapped auth errors with mapped code input into a latest-only stream. submitCode
 * and retry push into the code input and navigation subjects, cast to the mode's types.
 */
package unnamed;

public final class SmsCodeViewModel extends BaseViewModel {
    public final CountdownSubjects timer;
    public final TariffSource tariffs;
    /**
     * source, actions and navigation are Object because their types differ by mode; methods cast
     * them by mode, so an instance built by one constructor never reaches the other mode's casts.
     */
    public final Object source;
    public final Object actions;
    public final Object navigation;
    /**
     * Collects every constructor subscription so clearSubscriptions can dispose them together.
     */
    public final DisposableBag disposables;
    public final ValueSubject progressState;
    /**
     * Set to FALSE only by the mode 0 constructor; the mode 1 constructor does not set it.
     */
    public final ValueSubject resendEnabled;
    public final CommandQueue commands;
    /**
     * 0 for the guest constructor and 1 for the other; every switch treats any non-zero value like
     * 1.
     */
    public final int mode;

    public SmsCodeViewModel(GuestSmsCodeSubjects source, SmsCodeStreams actions, GuestActionSubject navigation, CountdownSubjects timer, TariffSource tariffs, OnboardingState state, ActionsSource actionsSource, AuthInteractor authInteractor) {
        super(state);

        // All fields are set before the first subscribe, so a handler that runs during
        // subscription sees them initialized.
        mode = 0;
        this.source = source;
        this.actions = actions;
        this.navigation = navigation;
        this.timer = timer;
        this.tariffs = tariffs;

        disposables = new DisposableBag(0);
        progressState = new ValueSubject();
        resendEnabled = new ValueSubject();
        commands = new CommandQueue();

        // Resend is disabled before any subscription can emit.
        resendEnabled.setValue(Boolean.FALSE);

        Observable2 smsCode = source.smsCode;
        KtHelpers.checkNotNullExpressionValue(smsCode, "smsCode");
        // Each GuestActionHandler number picks its behaviour: the constructor uses 2, 5, 1, 3, 0
        // and 6, and getAuthErrors uses 4.
        disposables.add(Subscriptions.subscribe(smsCode, new GuestActionHandler(this, 2)));

        final GuestActionHandler self = new GuestActionHandler(this, 5);
        disposables.add(Subscriptions.subscribe(actions.sharedCodes, self));

        final SwitchLambda mapper = new SwitchLambda(4);
        final MapFunction mapFunction = new MapFunction(4, mapper);
        // Updates from actionsSource pass through this mapping before handler 1 sees them.
        final Observable2 mapped = actionsSource.updates.map(mapFunction);
        KtHelpers.checkNotNullExpressionValue(mapped, "map(...)");
        disposables.add(Subscriptions.subscribe(mapped, new GuestActionHandler(this, 1)));

        Observable2 authTokenActions = actions.validCodes;
        KtHelpers.checkNotNullExpressionValue(authTokenActions, "validCodes");
        disposables.add(Subscriptions.subscribe(authTokenActions, new GuestActionHandler(this, 3)));

        Observable2 guestActions = authInteractor.guestAuthActionsWithoutErrors;
        KtHelpers.checkNotNullExpressionValue(guestActions, "guestAuthActionsWithoutErrors");
        disposables.add(Subscriptions.subscribe(guestActions, new GuestActionHandler(this, 0)));

        Observable2 guestErrors = authInteractor.onlyGuestAuthErrors;
        KtHelpers.checkNotNullExpressionValue(guestErrors, "onlyGuestAuthErrors");
        disposables.add(Subscriptions.subscribe(guestErrors, new GuestActionHandler(this, 6)));
    }

    /**
     * Mode 1 wiring follows mode 0 but uses ActionHandler3 instances, and adds the errors object's
     * onlyActions to handler 1 and its onlyErrors to handler 0.
     */
    public SmsCodeViewModel(SmsCodeSubjects source, AuthSubjects actions, CountdownSubjects timer, TariffSource tariffs, ActionSubject navigation, ActionsSource actionsSource, OnboardingState state, ErrorSubjects errors) {
        super(state);

        mode = 1;
        this.source = source;
        this.actions = actions;
        this.timer = timer;
        this.tariffs = tariffs;
        this.navigation = navigation;

        disposables = new DisposableBag(0);
        progressState = new ValueSubject();
        resendEnabled = new ValueSubject();
        commands = new CommandQueue();

        Observable2 smsCode = source.smsCode;
        KtHelpers.checkNotNullExpressionValue(smsCode, "smsCode");
        disposables.add(Subscriptions.subscribe(smsCode, new ActionHandler3(this, 5)));

        final ActionHandler3 self = new ActionHandler3(this, 6);
        disposables.add(Subscriptions.subscribe(actions.events, self));

        final SwitchLambda mapper = new SwitchLambda(11);
        final MapFunction mapFunction = new MapFunction(15, mapper);
        final Observable2 mapped = actionsSource.updates.map(mapFunction);
        KtHelpers.checkNotNullExpressionValue(mapped, "map(...)");
        disposables.add(Subscriptions.subscribe(mapped, new ActionHandler3(this, 2)));

        Observable2 onlyActions = actions.onlyActions;
        KtHelpers.checkNotNullExpressionValue(onlyActions, "onlyActions");
        disposables.add(Subscriptions.subscribe(onlyActions, new ActionHandler3(this, 4)));

        Observable2 errorActions = errors.onlyActions;
        KtHelpers.checkNotNullExpressionValue(errorActions, "onlyActions");
        disposables.add(Subscriptions.subscribe(errorActions, new ActionHandler3(this, 1)));

        Observable2 onlyErrors = errors.onlyErrors;
        KtHelpers.checkNotNullExpressionValue(onlyErrors, "onlyErrors");
        disposables.add(Subscriptions.subscribe(onlyErrors, new ActionHandler3(this, 0)));
    }

    /**
     * Mode does not change the result; both branches return the same queue.
     */
    @Override
    public final CommandQueue getCommands() {
        switch (mode) {
            case 0: return commands;
            default: return commands;
        }
    }

    @Override
    public final ValueSubject getProgress() {
        // Both modes return the same progress subject.
        switch (mode) {
            case 0: return progressState;
            default: return progressState;
        }
    }

    @Override
    public final ValueSource getLoading() {
        switch (mode) {
            // Each call makes a new subject holding FALSE, so callers get separate instances and
            // loading never becomes true through this getter.
            case 0: return new ValueSubject(Boolean.FALSE);
            default: return new ValueSubject(Boolean.FALSE);
        }
    }

    @Override
    public final ValueSubject getResendEnabled() {
        switch (mode) {
            // Both modes return the same subject, which only mode 0 seeds with FALSE.
            case 0: return resendEnabled;
            default: return resendEnabled;
        }
    }

    /**
     * Builds a new pipeline on every call: errors are mapped to results and merged with code input
     * mapped twice. A handler runs on each merged item through doOnNext, and the flowable keeps
     * only the latest item when the consumer lags.
     */
    @Override
    public final StateStream getAuthErrors() {
        switch (mode) {
            case 0: {
                Observable2 authTokenErrors = ((SmsCodeStreams) actions).invalidCodes;
                KtHelpers.checkNotNullExpressionValue(authTokenErrors, "invalidCodes");

                SwitchLambda switchLambda = new SwitchLambda(2);
                final Observable2 errorResults = authTokenErrors.map(new MapFunction(5, switchLambda));

                final GuestSmsCodeSubjects guestSource = (GuestSmsCodeSubjects) source;
                SwitchLambda types = new SwitchLambda(6);
                final MapFunction codeMapper = new MapFunction(9, types);
                // Codes sent through submitCode reach this merge too, so each submission yields an
                // item alongside the auth errors.
                final Observable2 codeResults = guestSource.codeInput.map(codeMapper);
                KtHelpers.checkNotNullExpressionValue(codeResults, "map(...)");

                SwitchLambda resultMapper = new SwitchLambda(3);
                final Observable2 merged = Observable2.merge(errorResults, codeResults.map(new MapFunction(6, resultMapper)));

                final GuestActionHandler handler = new GuestActionHandler(this, 4);
                final Flowable2 toFlowable = merged.doOnNext(new MapFunction(7, handler))
                        .toFlowable(BackpressureMode.LATEST);
                return StateStreams.fromFlowable(toFlowable, "toFlowable(...)", toFlowable);
            }
            default: {
                final Observable2 errors = ((AuthSubjects) actions).onlyErrors;
                KtHelpers.checkNotNullExpressionValue(errors, "onlyErrors");

                final SwitchLambda errorMapper = new SwitchLambda(12);
                final Observable2 errorResults = errors.map(new MapFunction(16, errorMapper));

                // Mode 1 maps code input through CodeLambda and CodeMapFunction instead of
                // SwitchLambda, and otherwise keeps mode 0's map-then-merge shape.
                final SmsCodeSubjects codeSource = (SmsCodeSubjects) source;
                final CodeLambda codeLambda = new CodeLambda(4);
                final CodeMapFunction codeMapper = new CodeMapFunction(23, codeLambda);
                final Observable2 codeResults = codeSource.codeInput.map(codeMapper);
                KtHelpers.checkNotNullExpressionValue(codeResults, "map(...)");

                final SwitchLambda resultMapper = new SwitchLambda(13);
                final Observable2 merged = Observable2.merge(errorResults, codeResults.map(new MapFunction(17, resultMapper)));

                final ActionHandler3 handler = new ActionHandler3(this, 3);
                final Flowable2 toFlowable2 = merged.doOnNext(new MapFunction(18, handler)).toFlowable(BackpressureMode.LATEST);
                return StateStreams.fromFlowable(toFlowable2, "toFlowable(...)", toFlowable2);
            }
        }
    }

    @Override
    public final StateStream getActions() {
        switch (mode) {
            case 0: {
                // Both modes expose the tariff events, keeping only the latest item under
                // backpressure.
                Flowable2 toFlowable = this.tariffs.events.toFlowable(BackpressureMode.LATEST);
                return StateStreams.fromFlowable(toFlowable, "toFlowable(...)", toFlowable);
            }
            default: {
                Flowable2 toFlowable = this.tariffs.events.toFlowable(BackpressureMode.LATEST);
                return StateStreams.fromFlowable(toFlowable, "toFlowable(...)", toFlowable);
            }
        }
    }

    @Override
    public final StateStream getCountDownTimer() {
        switch (mode) {
            case 0: {
                Observable2 timerObservable = this.timer.timeoutCountDownTimerObservable;
                // Same timer source in both modes; the check throws at once if the timer
                // observable is null.
                KtHelpers.checkNotNullExpressionValue(timerObservable, "timeoutCountDownTimerObservable");
                Flowable2 toFlowable = timerObservable.toFlowable(BackpressureMode.LATEST);
                return StateStreams.fromFlowable(toFlowable, "toFlowable(...)", toFlowable);
            }
            default: {
                Observable2 timerObservable = this.timer.timeoutCountDownTimerObservable;
                KtHelpers.checkNotNullExpressionValue(timerObservable, "timeoutCountDownTimerObservable");
                Flowable2 toFlowable = timerObservable.toFlowable(BackpressureMode.LATEST);
                return StateStreams.fromFlowable(toFlowable, "toFlowable(...)", toFlowable);
            }
        }
    }

    @Override
    public final void submitCode(String code) {
        switch (mode) {
            case 0: {
                // The code is null-checked, then pushed into the mode's code input subject, which
                // getAuthErrors maps into its output.
                KtHelpers.checkNotNullParameter(code, "code");
                ((GuestSmsCodeSubjects) source).codeInput.onNext(code);
                return;
            }
            default: {
                KtHelpers.checkNotNullParameter(code, "code");
                ((SmsCodeSubjects) source).codeInput.onNext(code);
                return;
            }
        }
    }

    @Override
    public final void retry() {
        switch (mode) {
            case 0: {
                // Sends a Unit signal through the mode's navigation subject; the value itself
                // carries no data.
                UnitValue unit = UnitValue.INSTANCE;
                ((GuestActionSubject) navigation).subject.onNext(unit);
                return;
            }
            default: {
                UnitValue unit = UnitValue.INSTANCE;
                ((ActionSubject) navigation).subject.onNext(unit);
                return;
            }
        }
    }

    @Override
    public final void clearSubscriptions() {
        switch (mode) {
            case 0: {
                // Disposes every constructor subscription in both modes; streams returned by the
                // getters are not in the bag and stay active.
                disposables.clear();
                return;
            }
            default: {
                disposables.clear();
                return;
            }
        }
    }
}
