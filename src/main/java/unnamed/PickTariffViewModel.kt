/*
 * Backs tariff selection: loading starts in init, and results are published through replaying
 * shared flows for the item list and the current tariff. loadTariffs fills both flows and then
 * clears the loading and refreshing flags. refreshTariffs keeps the raw list and replaces only the
 * items. For a new camera, CameraModelLoadTask also starts on the IO scope with the camera model
 * name.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.core.network.exception.ErrorMapper
import com.zenlera.smarthome.feature.picktariff.domain.entity.Tariff
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class PickTariffViewModel(
    val arguments: PersonalCameraInfo,
    val tariffRepository: TariffRepository,
    val cameraUseCase: CameraUseCase,
) : BaseViewModel() {

    /**
     * replay = 1 lets collectors that subscribe later still receive the latest value.
     */
    val tariffItemsChannel = MutableSharedFlow<TariffItems?>(replay = 1)
    val currentTariffChannel = MutableSharedFlow<TariffModel?>(replay = 1)
    val isLoadingState = MutableStateFlow(false)
    val refreshRequests = Channel<Unit?>(1)
    val isRefreshingState = MutableStateFlow(false)
    var tariffs: List<Tariff> = emptyList()
    val errorEvents = Channel<Throwable?>()
    val errorHandler = ErrorMapper()
    val loadJob: Job

    init {
        // The load starts before the camera type check, so it runs for every camera type.
        this.loadJob = startLoading()
        val cameraType = this.arguments.cameraType
        if (cameraType is PersonalCameraInfo.CameraType.NewCamera) {
            val cameraModel = cameraType.cameraModelName
            CoroutineScopes.ioScope.launch {
                CameraModelLoadTask(cameraUseCase, cameraModel).run()
            }
        }
    }

    suspend fun loadTariffs(cameraInfo: PersonalCameraInfo) {
        // The flags are cleared only after both emissions, so an exception from fetchTariffs
        // leaves them as they were set.
        this.isLoadingState.value = true
        val result = this.tariffRepository.fetchTariffs(cameraInfo)
        // The current tariff is mapped with flag true, and the list entries with false.
        val tariffModel = toTariffModel(result.current, true)
        val items = result.tariffs.map { toTariffModel(it, false) }
        this.tariffItemsChannel.tryEmit(TariffItems(items))
        this.currentTariffChannel.tryEmit(tariffModel)
        this.isLoadingState.value = false
        this.isRefreshingState.value = false
    }

    suspend fun refreshTariffs(cameraInfo: PersonalCameraInfo) {
        // Unlike loadTariffs, this stores the fetched list and leaves the current tariff and both
        // flags untouched.
        this.tariffs = this.tariffRepository.fetchAllTariffs(cameraInfo)
        val items = this.tariffs.map { toTariffModel(it, false) }
        this.tariffItemsChannel.tryEmit(TariffItems(items))
    }


    /**
     * Uncaught failures in the launched task go to ViewModelExceptionHandler, and the job is
     * cancelled together with viewModelScope.
     */
    fun startLoading(): Job = viewModelScope.launch(ViewModelExceptionHandler(this, DispatchLambda2(8, this))) {
        TariffLoadTask(this@PickTariffViewModel).run()
    }

}
