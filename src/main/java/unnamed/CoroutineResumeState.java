/*
 * Holds the resume result and label for a call to SuspendingWorker.perform, and restarts that call
 * when resumed.
 */
package unnamed;

public final class CoroutineResumeState extends D30 {
   public SuspendingWorker savedWorker;
   public long savedLong;
   public int savedInt;
   public Object result;
   public int label;
   public final SuspendingWorker owner;

   public CoroutineResumeState(SuspendingWorker owner, B30 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets bit 31 and keeps the low bits, so a label of 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.owner.perform(0L, 0, this);
   }
}
