/*
 * Gives an annotation descriptor whose value-argument map is computed lazily: the constructor
 * wraps EZ.y in a Ta1 bound to the storage held in c.b, and j reads it through
 * delegatedProperties[0], which the static block registers for the allValueArguments getter.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class LazyAnnotationDescriptor extends gY0 {
    public static final o21[] delegatedProperties;
    public final Ta1 allValueArgumentsLazy;

    static {
        MW1 typeMapper = FW1.a;
        a11 typeKey = typeMapper.b(LazyAnnotationDescriptor.class);
        delegatedProperties = new o21[]{typeMapper.g(new DO1(typeKey, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public LazyAnnotationDescriptor(UV1 annotation, Ep c) {
        super(c, annotation, Em2.m);
        bX0.C(c, "c");
        Yp2 storage = ((xY0) c.b).a;
        EZ compute = EZ.y;
        Xa1 lockedStorage = (Xa1) storage;
        Objects.requireNonNull(lockedStorage);
        this.allValueArgumentsLazy = new Ta1(lockedStorage, compute);
    }

    @Override
    public final Map j() {
        return (Map) xW1.n(this.allValueArgumentsLazy, delegatedProperties[0]);
    }
}
