/*
 * Wrapper of the server's camera list reply, with the cameras under data.
 */
package ru.zenriria.cameras.entity

data class MyHomeCameraListResponse(val data: List<MyHomeCamera>)
