/*
 * Abstract CallFeatureFlags subclass that adds no members of its own.
 */
package unnamed;

public abstract class AbstractDefaultAdapter extends CallFeatureFlags {
    
}
