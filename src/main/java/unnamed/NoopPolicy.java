/*
 * Shared AddErrorType instance that declares no members of its own.
 */
package unnamed;

public final class NoopPolicy implements AddErrorType {
    public static final NoopPolicy INSTANCE = new NoopPolicy();
}
