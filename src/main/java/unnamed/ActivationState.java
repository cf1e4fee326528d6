/*
 * Enumerates five activation states, including an error state and none.
 */
package unnamed;

public enum ActivationState {
    ACTIVATION,
    DEACTIVATION,
    ACTIVATED,
    ERROR,
    NONE
}
