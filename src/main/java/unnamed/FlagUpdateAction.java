/*
 * Deferred action that reads a flag from its device and passes the device and that flag to a
 * two-argument callback. index picks the device subtype the target is cast to before reading, so
 * it must match the target's real type or a ClassCastException is thrown.
 */
package unnamed;

public final class FlagUpdateAction implements Function0 {
    public final int index;
    public final Function2 callback;
    public final DeviceItem target;
    public FlagUpdateAction(Function2 callback, AccessDeviceBase target, int index) {
        this.index = index;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                this.callback.invoke(this.target, DeviceFlags.readFlag((AccessDevice)this.target));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.target, DeviceFlags.readFlag((EntranceAccessDevice)this.target));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.target, DeviceFlags.readFlag((GateAccessDevice)this.target));
                return Unit.INSTANCE;
            // Any index other than 0, 1 or 2 treats the target as a barrier device.
            default:
                this.callback.invoke(this.target, DeviceFlags.readFlag((BarrierAccessDevice)this.target));
                return Unit.INSTANCE;
        }
    }
}
