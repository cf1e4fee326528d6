/*
 * Keeps the AddressDao and Settings passed in, plus a DisposablePool created new for each
 * instance.
 */
package unnamed;

public final class StreamHolder {

    public final AddressDao source;
    public final Settings reporter;
    public final DisposablePool buffer;

    public StreamHolder(AddressDao addressDao, Settings settings) {
        this.source = addressDao;
        this.reporter = settings;
        this.buffer = new DisposablePool();
    }
}
