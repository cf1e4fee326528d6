/*
 * Three video modes, each able to carry an archive timestamp and a camera event.
 */
package ru.zenriria.cameras.entity

/**
 * Enum constants are singletons, so these vars are shared by every holder of the same constant.
 */
enum class VideoState(var archiveTimeStamp:Long = 0, var event:CameraEvent = CameraEvent()) {
  ONLINE,
  ARCHIVE,
  EVENTS}
