/*
 * Pairs a bounds producer with a suspended continuation and renders both as debug text.
 */
package unnamed;

public final class Request {
    public final Producer bounds;
    public final CancellableSuspension continuation;

    public Request(BoundsProducer bounds, CancellableSuspensionImpl continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        Suspension continuation = this.continuation;
        // A name element is looked up in the continuation's context. When found, it is joined
        // between "[" and "](" after the hash; otherwise, or when the join gives null, only "("
        // follows.
        ContextName contextName = (ContextName) continuation.getContext().findElement(ContextName.KEY);
        String name = null;
        if (contextName != null) {
            name = contextName.name;
        }
        StringBuilder builder = new StringBuilder("Request@");
        int hashCode = hashCode();
        DimensUtils.checkRadix(16);
        // The hash is written in base 16, so a hash code of 255 appears as ff.
        String s = Integer.toString(hashCode, 16);
        NullChecks.checkValue(s, "toString(this, checkRadix(radix))");
        StringBuilder builder1 = builder.append(s);
        String s1;
        if (name == null || (s1 = ColorMath.join("[", name, "](")) == null) {
            s1 = "(";
        }
        // The producer is invoked on every toString call, so the printed bounds are current rather
        // than stored.
        return builder1.append(s1).append("currentBounds()=").append(this.bounds.invoke()).append(", continuation=").append(continuation).append(')').toString();
    }
}
