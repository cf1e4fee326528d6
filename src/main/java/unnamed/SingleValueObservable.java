/*
 * An Observable2 that gives each subscriber a ScalarDisposable for the stored value, passing it to
 * onSubscribe before running it. call returns the same value without any subscription.
 */
package unnamed;

public final class SingleValueObservable extends Observable2 implements ScalarCallable {
    public final Object value;

    public SingleValueObservable(Object value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        Object value = this.value;
        ScalarDisposable disposable = new ScalarDisposable(observer, value);
        observer.onSubscribe(disposable);
        disposable.run();
    }

    @Override
    public final Object call() {
        return this.value;
    }
}
