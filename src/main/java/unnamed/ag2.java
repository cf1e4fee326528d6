/*
 * Renders as each annotation in "[" and "] ", then s(), then the p() elements joined by ", "
 * inside "<" and ">" when p() is non-empty, then "?" when t() is true. O and z forward to abstract
 * ag2-returning variants.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class ag2 extends RI2 implements cg2, rG2 {
    @Override
    public RI2 O(sG2 replacement) {
        return c0_2(replacement);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (uf anonAnnotation : getAnnotations()) {
            for (String part : new String[]{"[", fd0.e.z(anonAnnotation, null), "] "})
                builder.append(part);
        }

        builder.append(s());
        if (!((Collection) p()).isEmpty())
            jV.Y0((Iterable) p(), builder, ", ", "<", ">", null, 112);
        if (t()) {
            builder.append("?");
        }

        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    @Override
    public RI2 z(boolean newNullability) {
        return P_2(newNullability);
    }

    public abstract ag2 P_2(boolean nullable);
    public abstract ag2 c0_2(sG2 replacement);
}
