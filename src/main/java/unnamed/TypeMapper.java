/*
 * Maps reflection-related source objects to handle types. Six methods return their argument
 * unchanged under a supertype, two wrap a Class in a new key object, and the two name methods
 * derive a display name from the first generic interface.
 */
package unnamed;

public class TypeMapper {
    public FunctionTraits toRuntimeSupertype(RuntimeSupertype obj) {
        return obj;
    }

    public TypeKey toCoroutineHandle(Class cls) {
        return new ClassKey(cls);
    }

    public NamedKey toNamedHandle(Class cls, String str) {
        return new NamedKeyImpl(cls, str);
    }

    public TypeRef toTypeRef(TypeRefSource obj) {
        return obj;
    }

    public Callable toCallable(CallableSource obj) {
        return obj;
    }

    public DescriptorRef toDescriptorRef(DescriptorSource obj) {
        return obj;
    }

    public ValueRef toValueRef(MutablePropertyReference obj) {
        return obj;
    }

    public KeyRef toKeyRef(KeySource obj) {
        return obj;
    }

    public String getLambdaName(LambdaSource lambda) {
        // Throws if the lambda's class declares no interfaces, since index 0 is read directly.
        String interfaceName = lambda.getClass().getGenericInterfaces()[0].toString();
        if (interfaceName.startsWith("kotlin.jvm.functions.")) {
            // Strips the 21-character prefix, e.g. kotlin.jvm.functions.Function1<...> becomes
            // Function1<...>; other interface names are returned whole.
            return interfaceName.substring(21);
        }
        return interfaceName;
    }

    public String getFunctionName(AbstractLambda abstractLambda) {
        return getLambdaName(abstractLambda);
    }
}
