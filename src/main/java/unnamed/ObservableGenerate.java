/*
 * Emits items to an observer in one of two forms, fixed by the constructor used. The generator
 * form takes an initial state from a Callable, then applies the reducer with an emitter object
 * again and again until it terminates or is cancelled, and hands the last state to a dispose
 * consumer. The zip form pairs items from the source with values drawn from an iterable.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;

// kind 0 generates items from a supplied state; kind 1 zips the source with an iterable
public final class ObservableGenerate extends Observable2 {
   public final int kind;
   public final Object source;
   public final Reducer reducer;
   public final Object seedOrOther;

   public ObservableGenerate(Callable stateSupplier, Reducer reducer, StateConsumer disposeState) {
      this.kind = 0;
      this.source = stateSupplier;
      this.reducer = reducer;
      this.seedOrOther = disposeState;
   }

   @Override
   public final void subscribeActual(Observer observer) {
      switch (this.kind) {
         case 0: {
            Object initialState;
            try {
               // A failure of the state supplier is sent to the observer as an error, after fatal
               // errors are rethrown, and nothing is generated.
               initialState = ((Callable)this.source).call();
            } catch (Throwable e) {
               CallFeatureFlags.throwIfFatal(e);
               NoOpDisposable.error(e, observer);
               return;
            }

            Reducer generator;
            GeneratorState generatorState = new GeneratorState(observer, generator = this.reducer, (StateConsumer)this.seedOrOther, initialState);
            observer.onSubscribe(generatorState);
            Object state = generatorState.state;
            // If the observer cancelled during onSubscribe, no item is generated and the initial
            // state goes straight to disposal.
            if (!generatorState.cancelled) {
               do {
                  if (generatorState.cancelled) {
                     generatorState.state = null;
                     generatorState.disposeState(state);
                     return;
                  }

                  try {
                     // Each apply receives the current state and the emitter and returns the next
                     // state. The loop stops once the emitter is terminated.
                     state = generator.apply(state, generatorState);
                  } catch (Throwable e) {
                     CallFeatureFlags.throwIfFatal(e);
                     generatorState.state = null;
                     generatorState.cancelled = true;
                     // The error reaches downstream only if no terminal event was sent yet.
                     // Otherwise it goes to the global error handler, so downstream sees only one
                     // terminal event.
                     if (generatorState.terminated) {
                        ErrorPlugins.onError(e);
                     } else {
                        generatorState.terminated = true;
                        generatorState.downstream.onError(e);
                     }

                     generatorState.disposeState(state);
                     return;
                  }
               } while (!generatorState.terminated);

               // Each exit path clears the held state and passes the last state to disposeState
               // exactly once.
               generatorState.cancelled = true;
               generatorState.state = null;
               generatorState.disposeState(state);
               return;
            }

            generatorState.state = null;
            generatorState.disposeState(state);
            return;
         }
         default: {
            Iterator iterator;
            boolean hasNext;
            try {
               iterator = ((Iterable)this.seedOrOther).iterator();
               Preconditions.requireNonNull(iterator, "The iterator returned by other is null");
               hasNext = iterator.hasNext();
            } catch (Throwable e) {
               CallFeatureFlags.throwIfFatal(e);
               NoOpDisposable.error(e, observer);
               return;
            }

            // An empty iterable completes the observer without ever subscribing to the source.
            if (!hasNext) {
               NoOpDisposable.complete(observer);
            } else {
               IterableZipObserver zipObserver = new IterableZipObserver(observer, iterator, this.reducer);
               ((Observable2)this.source).subscribe(zipObserver);
            }

            return;
         }
      }
   }

   public ObservableGenerate(Observable2 source, Iterable other, Reducer zipper) {
      this.kind = 1;
      this.source = source;
      this.seedOrOther = other;
      this.reducer = zipper;
   }
}
