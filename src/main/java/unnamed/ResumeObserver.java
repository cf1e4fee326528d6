/*
 * Observer that passes subscribe and terminal signals from upstream on to the downstream held in
 * a. A terminal signal is forwarded only while none of the state bits in mask 54 are set.
 */
package unnamed;

public final class ResumeObserver extends Wb0 implements Rg1, ug2 {
    public Ii0 upstream;
    public final int variant;

    public ResumeObserver(Hy1 downstream, int i) {
        super(downstream);
        this.variant = i;
    }

    @Override
    public final void dispose() {
        super.dispose();
        this.upstream.dispose();
    }

    @Override
    public void onComplete() {
        if ((get() & 54) == 0) {
            // Storing 2 before forwarding sets a bit inside mask 54 (binary 110110). After that, a
            // later onComplete is ignored and a later onError goes to yW1.m instead.
            lazySet(2);
            this.a.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if ((get() & 54) != 0) {
            yW1.m(th);
        } else {
            lazySet(2);
            this.a.onError(th);
        }
    }

    @Override
    public final void onSubscribe(Ii0 disposable) {
        if (Pi0.g(this.upstream, disposable)) {
            this.upstream = disposable;
            this.a.onSubscribe(this);
        }
    }
}
