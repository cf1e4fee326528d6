/*
 * Marks a shared completion state as done from a coroutine and completes its done signal.
 */
package unnamed;

public final class MarkDoneSuspendLambda extends SuspendLambda implements Function2 {
   public final CompletionState state;

   public MarkDoneSuspendLambda(CompletionState state, Continuation continuation) {
      super(2, continuation);
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new MarkDoneSuspendLambda(this.state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke builds a fresh instance for the given continuation and runs its body at once with
      // Unit, so every call acts on the same state object.
      MarkDoneSuspendLambda lambda = (MarkDoneSuspendLambda)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, before any state changes.
      ResultKt.throwOnFailure(result);
      CompletionState state = this.state;
      // The flag is set before the signal completes, so anything woken by the signal already sees
      // done as true.
      state.done = true;
      state.doneSignal.complete(null);
      return Unit.INSTANCE;
   }
}
