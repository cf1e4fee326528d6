/*
 * Holds a UserIdSource and a ChannelTarget in final fields fixed at construction.
 */
package unnamed;

public final class ChannelPair {
    public final UserIdSource left;
    public final ChannelTarget right;

    public ChannelPair(UserIdSource left, ChannelTarget right) {
        this.left = left;
        this.right = right;
    }
}
