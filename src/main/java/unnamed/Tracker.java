/*
 * Gives the current Session and tracks a given session into a Result2.
 */
package unnamed;

public interface Tracker {
    Session current();
    Result2 track(Session session);
}
