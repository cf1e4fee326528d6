/*
 * Wraps one annotation instance so that its element values can be read through reflection as typed
 * value objects. getArguments calls every declared element method of the annotation's type and
 * sorts each result into enum, nested-annotation, object-array, class or plain value form. Any
 * Throwable raised during reflection leaves through rethrow unchanged instead of being wrapped.
 * Two wrappers are equal only when they hold the very same annotation object.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationWrapper extends BaseValue {
    /**
     * Compared by reference in equals and hashed by identity, so two equal-looking annotations
     * from different sources still count as different wrappers.
     */
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        bX0.C(annotation, "annotation");
        this.annotation = annotation;
    }

    public final ArrayList getArguments() {
        Object primitive;
        try {
            // For an annotation type, the declared methods are its elements. Reflection does not
            // guarantee their order, so the order of the result list is not fixed either.
            Method[] methods = KotlinHelpers.javaClass(KotlinHelpers.annotationClass(annotation)).getDeclaredMethods();
            bX0.B(methods, "annotation.annotationClass.java.declaredMethods");
            ArrayList result = new ArrayList(methods.length);
            for (Method method : methods) {
                Object invoked;
                // Passing null as the varargs array calls the element method with no arguments.
                invoked = method.invoke(annotation, null);
                bX0.B(invoked, "method.invoke(annotation)");
                op1 name = op1.f(method.getName());
                Class<?> valueClass = invoked.getClass();
                List types = AnnotationTypes.types;
                // The checks run in this order and the first match wins. An enum value never
                // reaches the array or plain branches.
                if (Enum.class.isAssignableFrom(valueClass)) {
                    primitive = new EnumValue(name, (Enum<?>) invoked);
                } else {
                    if (invoked instanceof Annotation) {
                        primitive = new AnnotationValue(name, (Annotation) invoked);
                    } else {
                        // Only arrays of references match here. A primitive array such as int[]
                        // {1, 2} is not an Object[], so it falls through to PrimitiveValue.
                        if (invoked instanceof Object[]) {
                            primitive = new ArrayValue(name, (Object[]) invoked);
                        } else {
                            if (invoked instanceof Class) {
                                primitive = new ClassValue(name, (Class) invoked);
                            } else {
                                primitive = new PrimitiveValue(name, invoked);
                            }
                        }
                    }
                }
                result.add(primitive);
            }
            return result;
        } catch (Throwable e) {
            // rethrow never returns; the throw keyword here only satisfies the compiler. The
            // original Throwable, for example an InvocationTargetException from invoke, propagates
            // as it is.
            throw rethrow(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnnotationWrapper) {
            Annotation other2 = ((AnnotationWrapper) other).annotation;
            if (annotation == other2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which uses identity: this is the identity hash of the annotation,
        // not the annotation's own hashCode.
        return System.identityHashCode(annotation);
    }

    @Override
    public final String toString() {
        return AnnotationWrapper.class.getName() + ": " + annotation;
    }

    // Rethrows any throwable without declaring it (sneaky throw).
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Generics are erased, so this cast does nothing at runtime and lets checked exceptions
        // escape without being declared.
        throw (T) throwable;
    }
}
