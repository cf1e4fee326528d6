/*
 * Defines the camera model selection screen's view model as LiveData the view observes (model
 * list, carousel counter text, selected position, chosen model, loading flag) plus event methods
 * the view calls on button clicks, carousel position changes, a shop-opening error and screen
 * start.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.selectCameraModel

import androidx.lifecycle.LiveData

import ru.zenriria.devices.addMastersFeature.domain.entity.CameraModelOnView
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel

interface ISelectCameraModelViewModel {
    fun listCameraModel(): LiveData<List<CameraModel>>
    fun counterForCameraModelCarousel(): LiveData<String>
    fun selectedPosition(): LiveData<Int>
    fun selectCameraModel(): LiveData<CameraModelOnView>
    fun isLoadingCameraModelList(): LiveData<Boolean>
    fun clickOnButton()
    fun selectItemChanged(position: Int)
    fun errorOccurredAtOpenShop()
    fun onStartOnSelectCameraModelScreen()
}
