/*
 * Abstract base that adds no members to CallFeatureFlags.
 */
package unnamed;

public abstract class ActivityBase extends CallFeatureFlags {
}
