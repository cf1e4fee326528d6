package unnamed

/**
 * A payload the phone exchanges with the watch; each is sent as the JSON its generated adapter writes.
 */
interface WearData
