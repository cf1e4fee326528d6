/*
 * Exposes one shared DefaultInstanceHolder as an interface constant, created when the interface is
 * initialized.
 */
package unnamed;

public interface DefaultInstances {

    DefaultInstanceHolder defaultInstance = new DefaultInstanceHolder();

}
