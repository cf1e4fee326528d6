package unnamed

/**
 * The default preferences the event status worker reads the entrypoint's domains from.
 */
typealias DefaultStorage = DomainPrefs
