/*
 * Motion detection kinds, each annotated with a JsonName equal to its constant name, plus a list
 * of all constants built once.
 */
package unnamed;

public enum DetectionType {
    @JsonName(name = "UNKNOWN")
    UNKNOWN,
    @JsonName(name = "VISUAL")
    VISUAL,
    @JsonName(name = "PIR_SENSOR")
    PIR_SENSOR,
    @JsonName(name = "VISUAL_AND_PIR")
    VISUAL_AND_PIR;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
