/*
 * Joins ChannelSource and ActionChannel into one type and adds no members of its own.
 */
package unnamed;

public interface CombinedSource extends ChannelSource, ActionChannel {
}
