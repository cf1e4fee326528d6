/*
 * Tracks which camera model the user has picked from the loaded list. From that pick it derives
 * the model itself, its position together with the list size, and the connection variants the
 * model supports. Positions pushed into a BehaviorSubject are combined with each successful list,
 * and the picked-model stream feeds the variant sets.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraModelListInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IUserSelectCameraModelInteractor
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraCapabilities
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel

class UserSelectCameraModelInteractor(
    private val privateCameraModelListInteractor: IPrivateCameraModelListInteractor
) : IUserSelectCameraModelInteractor {

    /**
     * Replays the latest position to new subscribers, so a late subscriber still receives the
     * current choice.
     */
    private val selectItemPosition: BehaviorSubject<Int> = BehaviorSubject.create()

    private val selectCameraModelObservable: Observable<CameraModel> =
        selectCameraModelObservable()

    private val positionSelectItemInListAndSizeObservable: Observable<Pair<Int, Int>> =
        positionSelectItemInListAndSizeObservable()

    override fun updateSelectModelPositionInList(position: Int) = selectItemPosition.onNext(position)

    override fun selectCameraModel(): Observable<CameraModel> = selectCameraModelObservable

    override fun positionSelectItemInListAndSize(): Observable<Pair<Int, Int>> = positionSelectItemInListAndSizeObservable

    override fun connectVariant(): Observable<Set<ConnectVariant>> = connectVariantObservable()

    override fun selectPosition(): Observable<Int> = selectItemPosition

    /**
     * Emits only once both a position and a list have arrived, then on every change of either. The
     * position must be a valid index into the latest list. cache() replays past models to later
     * subscribers.
     */
    private fun selectCameraModelObservable(): Observable<CameraModel> =
        Observable.combineLatest(
            selectItemPosition,
            privateCameraModelListInteractor.actions().map { it.data },
            BiFunction { position: Int, listCameraModel: List<CameraModel> -> listCameraModel[position] }
        ).cache()

    /**
     * For position 2 in a five-model list this emits (2, 5).
     */
    private fun positionSelectItemInListAndSizeObservable(): Observable<Pair<Int, Int>> =
        Observable.combineLatest(
            selectItemPosition,
            privateCameraModelListInteractor.actions().map { it.data },
            BiFunction { position: Int, listCameraModel: List<CameraModel> -> position to listCameraModel.size }
        ).cache()


    /**
     * Maps the picked model into a new stream on each call. The LinkedHashSet keeps ethernet
     * before wifi, so a model with both capabilities gives [ETHERNET_CONNECT, WIFI_CONNECT] and a
     * model with neither gives an empty set.
     */
    private fun connectVariantObservable(): Observable<Set<ConnectVariant>> =
        selectCameraModelObservable
            .map { data ->
                LinkedHashSet<ConnectVariant>().apply {
                    if (CameraCapabilities.ETHERNET_CONNECTION in data.capabilities) add(ConnectVariant.ETHERNET_CONNECT)
                    if (CameraCapabilities.WIFI_CONNECTION in data.capabilities) add(ConnectVariant.WIFI_CONNECT)
                }
            }
}
