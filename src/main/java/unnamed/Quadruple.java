/*
 * Serializable value holder of four values, with null-safe equality, hashing and text. The
 * constructor takes an Integer and three DataItems, though the fields are typed Object.
 */
package unnamed;

import java.io.Serializable;

public final class Quadruple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quadruple(Integer first, DataItem second, DataItem third, DataItem fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        // Fields are compared pairwise and in order, so two holders are equal only when all four
        // pairs match, including null against null.
        return Checks.areEqual(this.first, quadruple.first) && Checks.areEqual(this.second, quadruple.second) && Checks.areEqual(this.third, quadruple.third) && Checks.areEqual(this.fourth, quadruple.fourth);
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash, or 0 if null, before the running total is multiplied by 31.
        // With first = Integer 1 and the rest null, the result is 1·31·31·31 = 29791.
        Object first = this.first;
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        int hashCode2 = (hashCode + (second == null ? 0 : second.hashCode())) * 31;
        Object third = this.third;
        int hashCode3 = (hashCode2 + (third == null ? 0 : third.hashCode())) * 31;
        Object fourth = this.fourth;
        return hashCode3 + (fourth != null ? fourth.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders as "(first, second, third, fourth)", with null fields printed as null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ", " + this.fourth + ")";
    }
}
