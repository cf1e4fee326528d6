package ru.zenriria.core.entity

/**
 * Ids of the running app and the signed-in user, held for the life of the process.
 */
object CoreRuntimeCache {
    var applicationId: String = ""
    var userId: String = ""
    var subscriberId: String = ""
}
