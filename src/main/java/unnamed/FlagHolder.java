/*
 * Pairs a mutable boolean flag with the FlagOwner given at construction.
 */
package unnamed;

public final class FlagHolder {
    public final FlagOwner owner;

    public boolean flag;

    public FlagHolder(FlagOwner flagOwner) {
        owner = flagOwner;
    }
}
