package ru.zenriria.cameras.entity

/**
 * Common parent of the camera server's replies.
 */
open class BaseForpostResponse
