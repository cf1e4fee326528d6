/*
 * Keeps the server time offset and the list of cameras in memory for the running process.
 */
package ru.zenriria.cameras.entity.runtime

import ru.zenriria.cameras.entity.MyHomeCamera

/**
 * As a Kotlin object there is one instance per process, so every caller shares both fields.
 */
object CamerasRuntimeCache {
  var serverTimeZone:Long = 0;
  val cameras:MutableList<MyHomeCamera> = mutableListOf()
}
