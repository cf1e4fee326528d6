/*
 * Stateless singleton subscription with nothing to deliver. complete and error hand it to a
 * subscriber and then end the stream at once, and every queue method reports empty.
 */
package unnamed;

public enum EmptySubscription implements FusedSubscription {
    INSTANCE;

    public static void complete(FlowSubscriber subscriber) {
        // onSubscribe must come first so the subscriber holds its subscription before the terminal
        // signal arrives.
        subscriber.onSubscribe(INSTANCE);
        subscriber.onComplete();
    }

    public static void error(Throwable th, FlowSubscriber subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(th);
    }

    // Reports async fusion mode only when it was requested.
    @Override
    public int requestFusion(int i) {
        return i & 2;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public void request(long j) {
        // Only checks that the requested amount is valid; no items are ever emitted.
        SubscriptionValidation.validate(j);
    }

    @Override
    public String toString() {
        return "EmptySubscription";
    }
}
