/*
 * Parcelable camera description, either a new camera given by model id and name or an existing
 * camera given by id.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalCameraInfo(
    val cameraType: CameraType,
) : Parcelable {

    @Parcelize
    sealed class CameraType : Parcelable {

        @Parcelize
        data class NewCamera(
            val cameraModelId: Long,
            val cameraModelName: String,
        ) : CameraType()

        @Parcelize
        data class Existing(
            val cameraId: Long,
        ) : CameraType()
    }
}
