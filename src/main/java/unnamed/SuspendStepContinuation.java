/*
 * Continuation for a SuspendStepper that records the resume result and hands control back to the
 * stepper's resumeStep with itself as the argument.
 */
package unnamed;

public final class SuspendStepContinuation extends ResumableImpl {
    public SuspendStepper savedStepper;
    public Object result;
    public int label;
    public final SuspendStepper stepper;

    public SuspendStepContinuation(SuspendStepper suspendStepper, Resumable continuation) {
        super(continuation);
        this.stepper = suspendStepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so any lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.stepper.resumeStep(this);
    }
}
