/*
 * Holds one Settings reference, given at construction and never reassigned.
 */
package unnamed;

public final class DependencyHolder {

    public final Settings settings;

    public DependencyHolder(Settings settings) {
        this.settings = settings;
    }
}
