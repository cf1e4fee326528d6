/*
 * Mutable holder grouping a value, content function, owner, listener and two flags.
 */
package unnamed;

public final class ComposeNodeState {
    public Object value;
    public Function2 content;
    public Owner owner;
    public boolean active;
    public boolean dirty;
    public Listener listener;
}
