/*
 * A BaseTask that forwards its argument to the host's measurement service. Kind 0 treats the
 * argument as a Bundle for a conditional user property; any other kind treats it as an
 * EventInterceptor to install.
 */
package unnamed;

import android.os.Bundle;

public final class MeasurementCallTask extends BaseTask {
    public final int kind;
    public final Object argument;
    public final MeasurementHost host;

    public MeasurementCallTask(MeasurementHost measurementHost, Object obj, int i) {
        super(measurementHost, true);
        this.kind = i;
        this.argument = obj;
        this.host = measurementHost;
    }

    @Override // unnamed.BaseTask
    public final void runQuery() {
        switch (this.kind) {
            case 0:
                MeasurementService measurementService = this.host.service;
                SizeUtil.checkNotNull(measurementService);
                // Alongside the Bundle, the call passes name, a field inherited from BaseTask.
                measurementService.setConditionalUserProperty((Bundle) this.argument, this.name);
                return;
            default:
                MeasurementService measurementService2 = this.host.service;
                SizeUtil.checkNotNull(measurementService2);
                measurementService2.setEventInterceptor((EventInterceptor) this.argument);
                return;
        }
    }
}
