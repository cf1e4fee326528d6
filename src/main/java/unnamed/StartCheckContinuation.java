/*
 * Suspend lambda that checks whether a sharing signal is anything other than START. invoke creates
 * a new instance holding the signal and runs it at once with the unit value.
 */
package unnamed;

public final class StartCheckContinuation extends CoroutineLambda implements TwoArgFunction {
    public Object value;

    public StartCheckContinuation(int i, CoroutineContinuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        return ((StartCheckContinuation) create((SharingSignal) obj, (CoroutineContinuation) other)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        StartCheckContinuation startCheckContinuation = new StartCheckContinuation(2, continuation);
        startCheckContinuation.value = obj;
        return startCheckContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before the stored signal is read.
        ResultSupport.throwOnFailure(obj);
        // Gives a boxed true for every signal except START, including null.
        return (SharingSignal) this.value != SharingSignal.START;
    }
}
