/*
 * Wires SMS code input into shared result streams. Each entered code is joined with the latest
 * config and state, switch-mapped by a handler that receives this object, and passed through a
 * side-effect step before being shared. validCodes and invalidCodes both filter that one shared
 * stream. The services and helpers are stored before the handlers that receive this object are
 * built.
 */
package unnamed;

public final class SmsCodeStreams {

    public final SmsCodeService service;
    public final AuthCredentialsStore cache;
    public final LabelProvider analytics;
    public final SmsCodeRouter router;
    public final SmsCodeTracker tracker;

    public final Observable2 sharedCodes;

    public final Observable2 validCodes;
    public final Observable2 invalidCodes;

    public SmsCodeStreams(
            SmsCodeInput input,
            StateSource stateSource,
            ConfigSource configSource,
            SmsCodeService service,
            AuthCredentialsStore authStorage,
            LabelProvider labelProvider,
            SmsCodeRouter router,
            SmsCodeTracker tracker
    ) {
        this.service = service;
        this.cache = authStorage;
        this.analytics = labelProvider;
        this.router = router;
        this.tracker = tracker;

        Observable2 source = input.smsCode;

        Intrinsics.checkNotNullExpressionValue(source, "smsCode");

        final InitialValue hotSource = new InitialValue();
        // startWith gives the state stream a first item, so withLatestFrom does not drop codes for
        // lack of a state. Codes are still dropped until config has emitted.
        final Observable2 stateSnapshot =
                stateSource.state.startWith(hotSource);

        final Combiner combiner = new Combiner(5);

        final Observable2 userAction =
                source
                        .withLatestFrom(configSource.config, stateSnapshot, combiner);

        final SwitchMapHandler switchMap =
                new SwitchMapHandler(0, this);

        // When a newer code arrives, switchMap drops the inner stream started for the earlier
        // code.
        final Observable2 switchMapped =
                userAction.switchMap(switchMap);

        final AuthActionMapper action =
                new AuthActionMapper(this, 5);

        final StreamHandler effectConsumer =
                new StreamHandler(5, action);

        final Observable2 effect = switchMapped
                .doOnNext(effectConsumer);

        // share lets both filters use one upstream subscription instead of one per subscriber. It
        // connects when the first filter is subscribed and disconnects when the last one leaves.
        final Observable2 share = effect.share();

        Intrinsics.checkNotNullExpressionValue(
                share,
                "share(...)"
        );

        this.sharedCodes = share;

        final AuthActionMapper codes =
                new AuthActionMapper(this, 0);

        final StreamHandler validPredicate =
                new StreamHandler(3, codes);

        this.validCodes =
                this.sharedCodes.filter(validPredicate);

        final AuthActionMapper code =
                new AuthActionMapper(this, 4);

        final StreamHandler invalidPredicate =
                new StreamHandler(4, code);

        this.invalidCodes =
                this.sharedCodes.filter(invalidPredicate);
    }
}
