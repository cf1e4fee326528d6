/*
 * An Observable that can also be told to refresh itself.
 */
package unnamed;

public interface Refreshable extends Observable
{
    void refresh();
}
