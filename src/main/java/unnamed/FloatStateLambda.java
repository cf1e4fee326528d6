/*
 * A one-argument function whose kind chooses how it uses the number or function held in $value,
 * which is read again on each call. Kind 0 pushes the number into a FloatSink. Kinds 1 and 2 pass
 * a float to the held function, returning Unit or its Float result. Any other kind rewraps a
 * LongValue and forwards it.
 */
package unnamed;

public final class FloatStateLambda extends AbstractLambda implements Function1 {
    public final int kind;
    public final ValueHolder $value;

    public FloatStateLambda(ValueHolder valueHolder, int i) {
        super(1);
        this.kind = i;
        this.$value = valueHolder;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((FloatSink) obj).set(((Number) this.$value.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1: {
                float floatValue = ((Number) obj).floatValue();
                ((Function1) this.$value.getValue()).invoke(Float.valueOf(floatValue));
                return Unit.INSTANCE;
            }
            case 2: {
                float floatValue = ((Number) obj).floatValue();
                return (Float) ((Function1) this.$value.getValue()).invoke(Float.valueOf(floatValue));
            }
            default:
                long rawValue = ((LongValue) obj).value;
                ((Function1) this.$value.getValue()).invoke(new LongValue(rawValue));
                return Unit.INSTANCE;
        }
    }
}
