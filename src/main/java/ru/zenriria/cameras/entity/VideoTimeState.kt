/*
 * Pairs a timestamp with a flag, where loadArchive defaults to false.
 */
package ru.zenriria.cameras.entity

data class VideoTimeState (val timestamp:Long, val loadArchive:Boolean = false)
