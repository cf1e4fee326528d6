/*
 * Holds one shared DefaultProvider, created when this class is first initialized.
 */
package unnamed;

public final class DefaultProvider extends BaseProvider {
	public static final DefaultProvider INSTANCE;
	static {
	    DefaultProvider defaultProvider = new DefaultProvider();
	    INSTANCE = defaultProvider;
	}
}
