/*
 * Restart callback for a composable: when invoked with a Composer, it calls ClockRenderer.render
 * again with the captured start and end values, modifier and flags.
 */
package unnamed;

public final class DeviceCallbackInvoker implements Function2 {

    public final long startValue;

    public final long endValue;

    public final Modifier2 modifier;

    public final int changedFlags;

    public DeviceCallbackInvoker(long startValue, long endValue, Modifier2 modifier, int changedFlags) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 before updateChangedFlags marks the call as forced, as Compose restart
        // lambdas do; the Integer argument is only null-checked.
        int flags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        ClockRenderer.render(this.startValue, this.endValue, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
