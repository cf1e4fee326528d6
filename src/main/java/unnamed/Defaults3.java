/*
 * Holds one shared ComposeWrapper, created when the class is initialized.
 */
package unnamed;

public abstract class Defaults3 {
    public static final ComposeWrapper instance = new ComposeWrapper(ComposeFactory.x);
}
