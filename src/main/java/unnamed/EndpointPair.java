/*
 * Holds a Contact and a Defaults value in final fields set once at construction.
 */
package unnamed;

public final class EndpointPair {
    public final Contact first;
    public final Defaults second;

    public EndpointPair(final Contact first, final Defaults second) {
        this.first = first;
        this.second = second;
    }
}
