/*
 * Lazily yields the parameter at index from owner, and mode chooses how owner is read: mode 0
 * reads a descriptor's value-parameter list, any other mode reads a holder's parameter list.
 */
package unnamed;

public final class ParameterSupplier extends AbstractLambda implements Function0 {
    public final int index;
    public final Object owner;
    public final int mode;

    public ParameterSupplier(int index, int mode, Object owner) {
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Object obj = ((FunctionDescriptor) this.owner).getValueParameters().get(this.index);
                Intrinsics.checkNotNullExpressionValue(obj, "descriptor.valueParameters[i]");
                return (ValueParameterDescriptor) obj;
            default:
                // Every mode other than 0 lands here, so owner must then be a ParameterHolder.
                return ((ParameterList) ((ParameterHolder) this.owner).parameters).parameterAt(this.index);
        }
    }

}
