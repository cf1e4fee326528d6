/*
 * Holds a PreferenceStorage for callers that reach it through store.
 */
package unnamed

class AppPreferences(val store: PreferenceStorage)
