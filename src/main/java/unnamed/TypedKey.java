/*
 * Bundles key, value and type functions with options behind KeyDescriptor. Only key and type are
 * exposed through interface getters; value and options are reachable as public fields.
 */
package unnamed;

public final class TypedKey implements KeyDescriptor {
    public final UnaryFunction key;
    public final BinaryFunction value;
    public final UnaryFunction type;
    public final KeyOptions options;

    @Override
    public final UnaryFunction getKey() {
        return this.key;
    }

    @Override
    public final UnaryFunction getType() {
        return this.type;
    }

    /**
     * Accepts the narrower KeyFunction and DefaultKeyOptions types and stores them in fields of
     * the wider types.
     */
    public TypedKey(KeyFunction keyFunction, BinaryFunction binaryFunction, KeyFunction typeFunction, DefaultKeyOptions keyOptions) {
        this.key = keyFunction;
        this.value = binaryFunction;
        this.type = typeFunction;
        this.options = keyOptions;
    }
}
