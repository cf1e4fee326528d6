/*
 * Builds two derived streams from the pool's stream combined with the latest observed state. Each
 * pool emission is paired with the newest state, filtered, switch-mapped, mapped and shared. The
 * shared result feeds a filtered and mapped state stream and, separately, a filtered error stream.
 */
package unnamed;

public final class CameraStreamsHolder {
    public final CameraSource source;
    public final CameraActions actions;
    public final DisposablePool pool;
    public final Observable2 stateStream;
    public final Observable2 errorStream;

    public CameraStreamsHolder(final CameraSource source, final CameraActions actions, final StateSource stateSource) {
        // source and actions are set before this holder is handed to the stream lambdas below, so
        // any lambda that reads them sees them assigned.
        this.source = source;
        this.actions = actions;
        this.pool = new DisposablePool();
        final Observable2 states = stateSource.observe();
        final PairLambda pairing = new PairLambda(13);
        // Each item from the pool is combined with the most recent value emitted by states.
        final Observable2 withLatestFrom = this.pool.withLatestFrom(states, new LatestCombiner(pairing, 13));
        final SwitchLambda caseSwitch = new SwitchLambda(18);
        final Observable2 filter = withLatestFrom.filter(new LambdaAdapter(24, caseSwitch));
        final StreamLambda switchMapper = new StreamLambda(this, 1);
        final Observable2 switchMap = filter.switchMap(new LambdaAdapter(19, switchMapper));
        final StreamLambda mapper = new StreamLambda(this, 2);
        // stateStream and errorStream both branch from this single shared stream rather than each
        // rebuilding the chain above.
        final Observable2 map = switchMap.map(new LambdaAdapter(20, mapper)).share();
        RuntimeHelpers.checkNotNullExpression(map, "share(...)");
        final StreamLambda stateFilter = new StreamLambda(this, 0);
        final Observable2 filter2 = map.filter(new LambdaAdapter(21, stateFilter));
        final SwitchLambda caseSwitch2 = new SwitchLambda(17);
        this.stateStream = filter2.map(new LambdaAdapter(22, caseSwitch2));
        final StreamLambda errorFilter = new StreamLambda(this, 3);
        this.errorStream = map.filter(new LambdaAdapter(23, errorFilter));
    }
}
