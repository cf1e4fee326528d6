/*
 * Holds two shared KeyedLambda constants, built from SpecContent.PRIMARY and SECONDARY with false.
 */
package unnamed;

public abstract class SpecHolder {

	public static final KeyedLambda PRIMARY_SPEC = new KeyedLambda(954879418, SpecContent.PRIMARY,
			false);
	public static final KeyedLambda SECONDARY_SPEC = new KeyedLambda(1918065384, SpecContent.SECONDARY,
			false);
	
}
