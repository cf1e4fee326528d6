/*
 * Wraps a single Composer, with equality, hash and string form delegated to it. hashCode calls
 * composer.hashCode directly, so a null composer makes it throw, while equals accepts null.
 */
package unnamed;

public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SkippableUpdater) && RuntimeChecks.areEqual(this.composer, ((SkippableUpdater) obj).composer);
    }

    @Override
    public final int hashCode() {
        return this.composer.hashCode();
    }

    @Override
    public final String toString() {
        return "SkippableUpdater(composer=" + this.composer + ')';
    }
}
