/*
 * Base dialog fragment for a camera events button that inflates a default layout and shares its
 * view model with the host activity. When the events list returns request code 100 with RESULT_OK,
 * it reads the serialized CameraEvent extra and passes it to viewModel.goToEvent. Subclasses fill
 * cameraId.
 */
package ru.zenriria.cameras.events.ui.eventButton

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.zenlera.smarthome.R
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import ru.zenriria.cameras.entity.CameraEvent

abstract class VideoEventsButtonFragment : AppCompatDialogFragment() {

    /**
     * -1 means no camera, and subclasses overwrite it from their arguments.
     */
    protected var cameraId: Long = -1

    /**
     * Lazy, so the activity-scoped lookup runs only on first use after attachment; NONE means no
     * locking, so use it from the main thread only.
     */
    protected val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<VideoEventsButtonViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.cameras_button_fragment, container, false)

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // 100 is the request code used when opening the events list
        when (requestCode) {
            100 -> {
                when (resultCode) {
                    // A missing extra or one of another type casts to null, so goToEvent is
                    // skipped.
                    Activity.RESULT_OK -> (data?.getSerializableExtra("EXTRA_EVENT") as? CameraEvent)
                        ?.let { viewModel.goToEvent(it) }
                }
            }
        }
    }

}
