/*
 * A BaseTask that asks the host's measurement service for the test flag using the stored type, and
 * on cancel resets that flag with null. The service is passed to checkNotNull before each query.
 */
package unnamed;

public final class FlagQueryTask extends BaseTask {
    public final TestFlag testFlag;
    public final int type;
    public final MeasurementHost host;

    public FlagQueryTask(MeasurementHost measurementHost, TestFlag testFlag, int i) {
        super(measurementHost, true);
        this.testFlag = testFlag;
        this.type = i;
        this.host = measurementHost;
    }

    @Override // unnamed.BaseTask
    public final void runQuery() {
        MeasurementService measurementService = this.host.service;
        SizeUtil.checkNotNull(measurementService);
        measurementService.getTestFlag(this.testFlag, this.type);
    }

    @Override // unnamed.BaseTask
    public final void cancel() {
        this.testFlag.reset(null);
    }
}
