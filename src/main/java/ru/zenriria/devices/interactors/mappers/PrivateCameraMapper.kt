/*
 * Converts a raw camera list response into MyCamera models for one place, and tags each model with
 * the given place id. Null raw fields are filled from companion constants or fixed enum values,
 * except the external camera id and the time zone.
 */
package ru.zenriria.devices.interactors.mappers

import ru.zenriria.devices.entity.MotionDetectorMode
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.MyCameraListRawResponse
import ru.zenriria.devices.entity.Record
import ru.zenriria.devices.entity.RecordType
import ru.zenriria.devices.entity.State
import ru.zenriria.devices.entity.Status

class PrivateCameraMapper : IPrivateCameraMapper<MyCameraListRawResponse, List<MyCamera>> {

    override fun map(value: MyCameraListRawResponse, placeId: Int): List<MyCamera> {
        // Sorting comes before mapping, so raw ids 3 then 1 come out as cameras 1 then 3. An empty
        // data list yields an empty list.
        return value.data
            .sortedBy { it.id }
            .map {
                MyCamera(
                    id = it.id,
                    name = it.name ?: EMPTY_STRING,
                    placeId = placeId,
                    state = it.state ?: State.NEW,
                    externalCameraId = it.externalCameraId?.toString(),
                    status = it.status ?: Status.ONLINE,
                    recording = it.recording ?: Record.RECORD_OFF,
                    recordType = it.recordType ?: RecordType.OFF,
                    statusMessage = it.statusMessage ?: EMPTY_STRING,
                    modelId = it.modelId ?: BAD_MODEL_ID,
                    modelName = it.modelName ?: EMPTY_STRING,
                    timeZone = it.timeZone,
                    motionDetectorMode = it.motionDetectorMode ?: MotionDetectorMode.UNKNOWN,
                    capabilities = it.capabilities ?: emptySet(),
                )
            }
    }

    companion object {
        /**
         * Used as the modelId whenever a raw entry has none.
         */
        private const val BAD_MODEL_ID = 1
        private const val EMPTY_STRING = ""
    }
}
