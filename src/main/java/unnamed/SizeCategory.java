package unnamed;

/**
 * Ordinal order is MEDIUM, BIG, UNDEFINED, so reordering changes ordinal().
 */
public enum SizeCategory {

    MEDIUM,
    BIG,
    UNDEFINED
}
