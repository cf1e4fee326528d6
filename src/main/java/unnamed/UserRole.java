/*
 * Two user roles, each annotated with its lowercase JSON name.
 */
package unnamed;

public enum UserRole {
    @JsonName(name = "owner")
    OWNER,
    @JsonName(name = "guest")
    GUEST;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
