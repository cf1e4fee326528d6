/*
 * Shared singleton ValueSource whose default value is always zero.
 */
package unnamed;

public final class ZeroValueSource extends ValueSource {

    public static final ZeroValueSource instance = new ZeroValueSource();

    @Override
    public final int getDefaultValue() {
        return 0;
    }
}
