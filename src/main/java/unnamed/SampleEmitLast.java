/*
 * Sample variant that emits the pending value when the source finishes, then completes. Emission
 * is serialized by a work-in-progress counter, so only the caller that raises it from zero emits,
 * and any others make that caller loop again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SampleEmitLast extends SampleBase {

	/**
	 * Set by complete. drain reads it before taking the pending value.
	 */
	public volatile boolean done;

	/**
	 * If no drain is running, emits the pending value if there is one, then completes. Otherwise
	 * the increment makes the running drain loop again, where it sees done and completes. wip is
	 * never decremented here, so no later drain emits again.
	 */
	@Override
	public final void complete() {
		done = true;
		if (wip.getAndIncrement() == 0) {
			Object v = getAndSet(null);
			if (v != null) {
				downstream.onNext(v);
			}
			downstream.onComplete();
		}
	}

	public SampleEmitLast(SamplerSource sampler, FlowableSource source) {
		super(sampler, source);
	}

	public final AtomicInteger wip = new AtomicInteger();

	/**
	 * Loops until the counter returns to zero, emitting any pending value on each pass.
	 */
	@Override
	public final void drain() {
		if (wip.getAndIncrement() == 0) {
			do {
				// Reading done before taking the value keeps the emitted value from being older
				// than the completion seen on the same pass.
				boolean d = done;
				Object v = getAndSet(null);

				if (v != null) {
					downstream.onNext(v);
				}

				// On completion the loop returns without decrementing wip, so no later call emits.
				if (d) {
					downstream.onComplete();
					return;
				}

			} while (wip.decrementAndGet() != 0);
		}
	}
}
