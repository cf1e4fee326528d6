/*
 * A single enum constant serving as a do-nothing observer, subscription and disposable across
 * several reactive interfaces. Values, completion, requests, cancel and dispose are all ignored,
 * while errors go to GlobalErrorHandler.
 */
package unnamed;

public enum EmptyObserver implements FlowableSubscriber, Observer, MaybeObserver, SingleObserver, CompletableObserver, Subscription, Disposable {
    INSTANCE;

    @Override
    public final void cancel() {
    }

    /**
     * Cancels whatever subscription it is given, so attaching this observer upstream stops that
     * source.
     */
    @Override
    public final void cancelUpstream(Subscription subscription) {
        subscription.cancel();
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        GlobalErrorHandler.handle(e);
    }

    @Override
    public final void onNext(Object t) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Disposes the incoming subscription at once, so a source subscribed this way is torn down
        // immediately.
        disposable.dispose();
    }

    @Override
    public final void onSuccess(Object t) {
    }

    @Override
    public final void request(long j) {
    }
}
