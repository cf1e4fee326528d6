package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.devices.measureList.IMeasureListInteractor
import ru.zenriria.devices.measureSettingsList.MeasureSettingsViewModel
import ru.zenriria.domain.measure.IGetMeasuresState

/**
 * The router is the first value passed with parametersOf (the screen itself); the other four
 * dependencies come from the scope, and any missing binding makes Koin throw here, at the moment
 * the view model is requested.
 */
internal object MeasureSettingsViewModelFactory : (Scope, DefinitionParameters) -> MeasureSettingsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MeasureSettingsViewModel {
        return MeasureSettingsViewModel(
            router = parameters.component1(),
            interactor = scope.get<IMeasureListInteractor>(),
            eventBus = scope.get<RxEventBus>(),
            storage = scope.get<Storage>(),
            getMeasuresState = scope.get<IGetMeasuresState>()
        )
    }

}
