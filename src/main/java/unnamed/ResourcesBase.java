/*
 * Abstract Resources subclass that passes null to the one-argument superclass constructor.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ResourcesBase extends Resources {
	protected ResourcesBase() {
		super(null);
	}
}
