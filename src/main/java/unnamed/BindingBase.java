/*
 * Gives a hosted component access to the holders owned by its ComponentHost, checking each holder
 * through ComponentHost before handing it out.
 */
package unnamed;

public abstract class BindingBase extends HostedComponent {
    /**
     * Requires the primary holder to pass verifyActive, and only then lets it run its own state
     * check.
     */
    @Override
    public final void checkState() {
        PrimaryHolder primaryHolder = ((ComponentHost) host).primaryHolder;
        ComponentHost.verifyActive(primaryHolder);
        primaryHolder.checkState();
    }

    /**
     * Each getter casts host to ComponentHost and fails in verifyInitialized instead of returning
     * a holder that is not initialized. A host of another type throws ClassCastException.
     */
    public final SecondaryHolder getSecondaryHolder() {
        SecondaryHolder secondaryHolder = ((ComponentHost) host).secondaryHolder;
        ComponentHost.verifyInitialized(secondaryHolder);
        return secondaryHolder;
    }

    public final TertiaryHolder getTertiaryHolder() {
        TertiaryHolder tertiaryHolder = ((ComponentHost) host).tertiaryHolder;
        ComponentHost.verifyInitialized(tertiaryHolder);
        return tertiaryHolder;
    }

    public final QuaternaryHolder getQuaternaryHolder() {
        QuaternaryHolder quaternaryHolder = ((ComponentHost) host).quaternaryHolder;
        ComponentHost.verifyInitialized(quaternaryHolder);
        return quaternaryHolder;
    }

    public BindingBase(ComponentHost componentHost) {
        super(componentHost);
    }
}
