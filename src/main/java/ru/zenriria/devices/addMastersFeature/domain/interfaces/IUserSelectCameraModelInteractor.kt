package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel

/**
 * пользователь выбрал модель камеры
 */
interface IUserSelectCameraModelInteractor {
    /**
     * Emits the model the user picked. The list position is tracked separately through
     * updateSelectModelPositionInList and selectPosition.
     */
    fun selectCameraModel(): Observable<CameraModel>

    /**
     * выдать видимые варианты подключения в зависимости от модели
     */
    fun connectVariant(): Observable<Set<ConnectVariant>>

    /**
     * изменение состояния для позиции элемента списка в выборке
     */
    fun updateSelectModelPositionInList(position: Int)

    /**
     * Emits the selected position alone. positionSelectItemInListAndSize pairs it with the list
     * size as (position, size).
     */
    fun selectPosition(): Observable<Int>

    /**
     * позиция выбранного элемента в списке и размерность списка
     */
    fun positionSelectItemInListAndSize(): Observable<Pair<Int, Int>>
}
