/*
 * Pairs a camera with the snapshot URL shown for its preview.
 */
package ru.zenriria.devices.cameraList.ui

import ru.zenriria.devices.entity.MyCamera

data class MyCameraWrapper(val data: MyCamera, var snapshotUrl: String)
