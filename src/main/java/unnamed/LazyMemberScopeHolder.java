/*
 * Exposes a member scope that is built lazily on the first getMemberScope call by a
 * LazyInitializer bound to this holder. PUBLICATION mode lets concurrent first callers each run
 * the initializer while only one result is kept.
 */
package unnamed;

public final class LazyMemberScopeHolder extends ScopeHolderBase implements ScopeOwner {
    public final LazyValue lazyMemberScope = LazyFactory.create(ThreadSafetyMode.PUBLICATION, new LazyInitializer(14, this));

    public LazyMemberScopeHolder(ScopeContainer container, ScopeDescriptor descriptor) {
        CoreUtils.checkNotNullParam(container, "container");
        CoreUtils.checkNotNullParam(descriptor, "descriptor");
        super(container, descriptor);
    }

    @Override
    public final MemberScopeView getMemberScope() {
        // The lazy value is cast to MemberScopeViewImpl, so the initializer must produce that
        // type.
        return (MemberScopeViewImpl) lazyMemberScope.getValue();
    }
}
