/*
 * Constant wrapper that records whether it holds a boolean (kind 0), a double (1) or a float (2).
 * It resolves the matching built-in primitive type from a module and prints doubles and floats
 * with a conversion suffix.
 */
package unnamed;

public final class NumericValue extends ConstantValue {
    public final int kind;

    /**
     * The generic Object constructor also sets kind 0, so resolveType reports BOOLEAN for it
     * whatever the value is.
     */
    public NumericValue(Object value) {
        this.kind = 0;
        super(value);
    }

    @Override
    public final ValueType resolveType(ModuleInfo module) {
        int n;
        switch (this.kind) {
            case 0: {
                KtUtil.checkNotNullParameter(module, "module");
                BuiltInTypes builtIns = module.getBuiltIns();
                builtIns.getClass();
                SimpleValueType type = builtIns.getPrimitiveType(PrimitiveKind.BOOLEAN);
                n = 63;
                if (type != null) {
                    return type;
                }
                break;
            }
            case 1: {
                KtUtil.checkNotNullParameter(module, "module");
                BuiltInTypes builtIns = module.getBuiltIns();
                builtIns.getClass();
                SimpleValueType type = builtIns.getPrimitiveType(PrimitiveKind.DOUBLE);
                n = 61;
                if (type != null) {
                    return type;
                }
                break;
            }
            // Kind 2 has no case of its own and lands here, resolving FLOAT.
            default: {
                KtUtil.checkNotNullParameter(module, "module");
                BuiltInTypes builtIns = module.getBuiltIns();
                builtIns.getClass();
                SimpleValueType type = builtIns.getPrimitiveType(PrimitiveKind.FLOAT);
                n = 60;
                if (type != null) {
                    return type;
                }
            }
        }
        // Reached only when the looked-up type is null, with n telling reportNull which case
        // failed; if reportNull returns, throw null raises a NullPointerException.
        BuiltInTypes.reportNull(n);
        throw null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                return ((Number)this.value).doubleValue() + ".toDouble()";
            }
            case 2: {
                return ((Number)this.value).floatValue() + ".toFloat()";
            }
        }
        return super.toString();
    }

    public NumericValue(float f) {
        this.kind = 2;
        super(f);
    }

    public NumericValue(double d) {
        this.kind = 1;
        super(d);
    }

    public NumericValue(boolean bl) {
        this.kind = 0;
        super(bl);
    }
}
