/*
 * Zero-argument callback whose behaviour is chosen by kind. Kind 0 stores the flag as a holder's
 * started state and then runs its onStart hook. Kind 1 runs a Function0 target only when the flag
 * is true. Any other kind passes the negated flag to a Function1 target. Every branch returns
 * Unit.
 */
package unnamed;

public final class CallbackAction2 extends AbstractLambda implements Function0 {

    public final int kind;

    public final Object target;

    public final boolean flag;

    public CallbackAction2(int kind, Object target, boolean flag) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Here target must be a LazyActionHolder. started is written before onStart runs,
                // so the hook can read the new value.
                LazyActionState lazyActionState = (LazyActionHolder) this.target;
                lazyActionState.started = this.flag;
                Function0 function0 = lazyActionState.onStart;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                boolean condition = this.flag;
                if (condition) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
            default:
                // Example: with flag true, the target receives Boolean.FALSE.
                Boolean negated = Boolean.valueOf(!this.flag);
                ((Function1) this.target).invoke(negated);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 1, so invoke runs function0 only when shouldInvoke is true.
     */
    public CallbackAction2(Function0 function0, boolean shouldInvoke) {
        super(0);
        this.kind = 1;
        this.flag = shouldInvoke;
        this.target = function0;
    }
}
