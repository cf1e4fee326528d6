/*
 * Looks up the camera's first device in CamerasRuntimeCache and shows the button only if there is
 * one. A click calls the interactor and reports the attempt and its outcome to the router and on
 * the button's text.
 */
package ru.zenriria.cameras.openBupFragment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatDialogFragment
import com.zenlera.smarthome.R
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache
import ru.zenriria.cameras.openBupFragment.IOpenBupInteractor
import ru.zenriria.cameras.openBupFragment.IOpenBupRouter
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

/**
 * The open button for the door opener a camera works (its first device); the router hears of
 * each attempt and its result.
 */
class OpenBupFragment : AppCompatDialogFragment() {

    companion object {
        private const val CAMERA_ID = "CAMERA_ID"

        fun newInstance(cameraId: Long) = OpenBupFragment().apply {
            arguments = Bundle().apply { putLong(CAMERA_ID, cameraId) }
        }
    }

    /**
     * Set by the host; when null, the open still runs but nothing is reported.
     */
    var router: IOpenBupRouter? = null
    private val interactor: IOpenBupInteractor by inject()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.open_button_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cameraId = requireArguments().getLong(CAMERA_ID)
        // Read once per view. A camera missing from the cache, or one without devices, gives null.
        // For example, devices [7, 9] give 7.
        val deviceId = CamerasRuntimeCache.cameras.firstOrNull { it.id == cameraId }?.devices?.firstOrNull()?.id
        val button = view.findViewById<Button>(R.id.openButton)
        button.visibleOrGone(deviceId != null)
        button.onClick {
            // Needed because deviceId is nullable here, even though the button is gone when it is
            // null.
            deviceId ?: return@onClick
            router?.tryingToOpenBup(cameraId)
            // Disabled until the call ends, so a second tap cannot start another open meanwhile.
            button.isEnabled = false
            disposables.add(interactor.openBup(cameraId, deviceId).subscribe({
                button.isEnabled = true
                button.setText(R.string.accessibility_open_door_success_title)
                router?.openBupSuccessfull(cameraId)
            }, {
                button.isEnabled = true
                button.setText(R.string.accessibility_open_door_error_title)
                router?.openBupError(cameraId, it)
            }))
        }
    }

    override fun onDestroyView() {
        // Disposes an open still in flight, so its callbacks do not touch the destroyed view.
        disposables.clear()
        super.onDestroyView()
    }
}
