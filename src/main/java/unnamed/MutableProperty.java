/*
 * Writable property reference built either from a container with name, signature and bound
 * receiver, or from a container and a descriptor. set and getSetter both use one lazily created
 * setter, which is built on first use and then shared.
 */
package unnamed;

public final class MutableProperty extends BasePropertyImpl implements WritableProperty {
  /**
   * PUBLICATION mode lets concurrent first calls each run the initializer, but only the first
   * value computed is stored and returned from then on.
   */
  public final Lazy2 callerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CaseThunk(13, this));

  public MutableProperty(DeclarationContainer container, String name, String signature, Object boundReceiver) {
    Checks.checkNotNullParameter(container, "container");
    Checks.checkNotNullParameter(name, "name");
    Checks.checkNotNullParameter(signature, "signature");
    super(container, name, signature, boundReceiver);
  }

  @Override
  public void set(Object obj, Object obj2) {
    ((SetterImpl) this.callerDelegate.getValue()).call(obj, obj2);
  }

  @Override
  public PropertySetter getSetter() {
    return (SetterImpl) this.callerDelegate.getValue();
  }

  public MutableProperty(DeclarationContainer container, PropertyDescriptor descriptor) {
    Checks.checkNotNullParameter(container, "container");
    Checks.checkNotNullParameter(descriptor, "descriptor");
    super(container, descriptor);
  }
}
