/*
 * Builds a MeasureListViewModel from five scope lookups. Unlike the measure settings factory it
 * takes no router, so it ignores the passed parameters entirely.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.devices.interactors.IGetMeasuresData
import ru.zenriria.devices.measureList.IMeasureListInteractor
import ru.zenriria.devices.measureList.ui.MeasureListViewModel
import ru.zenriria.domain.measure.IGetMeasuresState

private object MeasureListViewModelFactory : (Scope, DefinitionParameters) -> MeasureListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MeasureListViewModel {
        // Measure state and measure data come from two separate interfaces, IGetMeasuresState and
        // IGetMeasuresData, and each needs its own binding.
        return MeasureListViewModel(
            interactor = scope.get<IMeasureListInteractor>(),
            eventBus = scope.get<RxEventBus>(),
            storage = scope.get<Storage>(),
            measuresState = scope.get<IGetMeasuresState>(),
            measuresData = scope.get<IGetMeasuresData>(),
        )
    }

}
