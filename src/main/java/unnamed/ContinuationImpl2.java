/*
 * Continuation that resumes TariffDataSource.load, saving the resumed value and passing itself
 * back to load.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationImpl {

    /**
     * Data source whose load is re-entered on resumption.
     */
    public final TariffDataSource outer;

    public ContinuationImpl2(TariffDataSource tariffDataSource, Continuation completion) {
        super(completion);
        this.outer = tariffDataSource;
    }

    /**
     * Value this continuation was last resumed with. label is the state counter kept for load.
     */
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering load with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(this);
    }
}
