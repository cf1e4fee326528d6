/*
 * Exposes one shared instance of DefaultBase, adding no members of its own.
 */
package unnamed;

public final class DefaultSingleton extends DefaultBase {
    public static final DefaultSingleton instance = new DefaultSingleton();
}
