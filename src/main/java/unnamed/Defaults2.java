/*
 * Holds one shared SpecConfig, created once when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
	public static final SpecConfig defaultSpec = new SpecConfig(15, SpecDefaults.PRIMARY, 2);
}
