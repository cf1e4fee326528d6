/*
 * UI state value that carries a single message resource id; equality and hashing depend only on
 * that id, and the text form also prints a fixed title resource number.
 */
package unnamed;

public final class ArchiveUnavailable extends UiState {

    public final int messageRes;

    public ArchiveUnavailable(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveUnavailable)) {
            return false;
        }
        ArchiveUnavailable other = (ArchiveUnavailable) obj;
        other.getClass();
        return this.messageRes == other.messageRes;
    }

    @Override
    public final int hashCode() {
        // Adds messageRes to a fixed seed, so two states with equal ids always hash alike.
        return 1665994996 + this.messageRes;
    }

    @Override
    public final String toString() {
        return CancellationHelper.t(new StringBuilder("ArchiveUnavailable(titleRes=2131951756, messageRes="), this.messageRes, ")");
    }
}
