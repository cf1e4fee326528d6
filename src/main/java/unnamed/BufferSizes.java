/*
 * Supplies the fixed default buffer size, 512, returning the same value on every call.
 */
package unnamed;

public abstract class BufferSizes {
    public static int defaultBufferSize() {
        return 512;
    }
}
