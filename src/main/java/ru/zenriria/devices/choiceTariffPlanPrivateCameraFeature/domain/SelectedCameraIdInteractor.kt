package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectedCameraIdInteractor

class SelectedCameraIdInteractor : ISelectedCameraIdInteractor {

    private val cameraId: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    /**
     * Created once, but startWith runs per subscriber, so every new subscriber gets its own
     * BAD_CAMERA_ID first.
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
        cameraId.startWith(BAD_CAMERA_ID)

    companion object {
        // Emitted before the subject's current value, even after update(). A subscriber arriving
        // after update(5) gets -1, then 5. noCameraSelected() sends the same -1.
        private const val BAD_CAMERA_ID = -1
    }
}
