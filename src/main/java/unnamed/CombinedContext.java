/*
 * Joins two Modifier2 values into one, always with left before right. any asks left first and then
 * right, fold threads its accumulator from left into right, and toString prints the folded text
 * inside brackets.
 */
package unnamed;

public final class CombinedContext implements Modifier2 {
    public final Modifier2 left;
    public final Modifier2 right;

    public CombinedContext(Modifier2 left, Modifier2 right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean any(dI0 predicate) {
        // Short-circuits: once left matches, right is never asked.
        return left.any(predicate) || right.any(predicate);
    }

    @Override
    public final Modifier2 plus(Modifier2 context) {
        return StringUtils2.combine(this, context);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CombinedContext) {
            CombinedContext that = (CombinedContext) other;
            if (bX0.s(left, that.left) && bX0.s(right, that.right)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Right is weighted by 31, so swapping the sides usually changes the hash. For example,
        // right 1 and left 2 give 33, and the reverse gives 65.
        return right.hashCode() * 31 + left.hashCode();
    }

    @Override
    public final Object fold(Object initial, oI0 operation) {
        // The left result seeds the fold on the right, which keeps the left-to-right order.
        Object acc = left.fold(initial, operation);
        return right.fold(acc, operation);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        // The folded text goes after '[' and before the ']' that is passed to append.
        return StringUtils2.append(builder, (String) fold("", LayoutDefaults.concat), ']');
    }
}
