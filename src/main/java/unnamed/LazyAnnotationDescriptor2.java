/*
 * Annotation descriptor that holds a fully qualified name and its value arguments. Its type is
 * computed on first request by a LazyTypeComputer bound to this descriptor, in PUBLICATION mode.
 * In that mode concurrent first calls may each run the computation, but one shared result is kept.
 * The source is the shared default instance.
 */
package unnamed;

import java.util.Map;

public final class LazyAnnotationDescriptor2 implements AnnotationDescriptor {
	public final BuiltIns moduleDescriptor;
	public final FqName fqName;
	public final Map allValueArguments;
	/**
	 * Set only in the constructor. It is read through getType, which fails the null check if the
	 * computation yields null.
	 */
	public final Lazy2 lazyType;

	/**
	 * Only fqName is checked for null. The module and argument map are stored as given.
	 */
	public LazyAnnotationDescriptor2(BuiltIns moduleDescriptor, FqName fqName, Map allValueArguments) {
		Intrinsics.checkNotNullParameter(fqName, "fqName");
		this.moduleDescriptor = moduleDescriptor;
		this.fqName = fqName;
		this.allValueArguments = allValueArguments;
		LazyTypeComputer initializer = new LazyTypeComputer(11, this);
		lazyType = ConnectionType.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
	}

	@Override
	public final KotlinType getType() {
		Object value = lazyType.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "<get-type>(...)");
		return (KotlinType) value;
	}

	@Override
	public final DefaultInstances getSource() {
		return DefaultInstances.defaultInstance;
	}

	@Override
	public final FqName getFqName() {
		return fqName;
	}

	@Override
	public final Map getAllValueArguments() {
		return allValueArguments;
	}
}
