/*
 * Defers work on a descriptor owner and field, with `kind` choosing the step. A nonzero kind wraps
 * a kind-0 copy of this lambda in a LazyStoredValue backed by the owner's module storage, so the
 * kind-0 work runs only when that value is first read. Kind 0 null-checks the module, the field
 * and the descriptor, then returns null.
 */
package unnamed;

public final class DescriptorLambda extends AbstractLambda implements NullaryFunction {
    public final int kind;
    public final DescriptorOwner owner;
    public final FieldRef field;
    public final BaseDescriptor $descriptor;

    public DescriptorLambda(DescriptorOwner descriptorOwner, FieldRef field, DescriptorImpl descriptor, int i) {
        super(0);
        this.kind = i;
        this.owner = descriptorOwner;
        this.field = field;
        this.$descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            DescriptorOwner descriptorOwner = this.owner;
            ValueStorage storage = ((ModuleContext) descriptorOwner.components.context).resolver;
            DescriptorImpl descriptorImpl = (DescriptorImpl) this.$descriptor;
            DescriptorLambda lambda = new DescriptorLambda(descriptorOwner, this.field, descriptorImpl, 0);
            // The resolver must be a LockingValueStorage; any other storage type makes this cast
            // throw ClassCastException.
            LockingValueStorage lockingStorage = (LockingValueStorage) storage;
            lockingStorage.getClass();
            return new LazyStoredValue(lockingStorage, lambda);
        }
        ((ModuleContext) this.owner.components.context).module.getClass();
        KtUtils.checkNotNullParameter(this.field, "field");
        KtUtils.checkNotNullParameter(this.$descriptor, "descriptor");
        return null;
    }
}
