package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectedCameraIdInteractor

class SelectedCameraIdInteractor : ISelectedCameraIdInteractor {

    private val cameraId: BehaviorSubject<Int> = BehaviorSubject.createDefault<Int>(BAD_CAMERA_ID)
    /**
     * Created once; every new subscriber gets the current camera id first, which is
     * BAD_CAMERA_ID until a camera is selected.
     */
    private val executeObservable: Observable<Int> = executeObservable()

    override fun update(cameraId: Int) {
        this.cameraId.onNext(cameraId)
    }

    override fun noCameraSelected() {
        this.cameraId.onNext(BAD_CAMERA_ID)
    }

    override fun execute(): Observable<Int> = executeObservable

    // Subscribers first receive BAD_CAMERA_ID until a camera is selected
    private fun executeObservable(): Observable<Int> =
        cameraId

    companion object {
        // Initial value of the subject until update() is called. A subscriber arriving
        // after update(5) gets only 5. noCameraSelected() sends the same -1.
        private const val BAD_CAMERA_ID = -1
    }
}
