/*
 * Registers the Koin singletons for the private camera tariff data layer. An API builder made from
 * the shared BaseApiBuilder and UrlSwitcher produces the API interface, and two named JSON mappers
 * turn ApiResponse into the feature's response types. The plan-list and current-plan interactors
 * become mocks when the Koin property isMockTariffEnvironment is true. The update interactor
 * always uses the real API and the current-plan mapper.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.di

import org.koin.core.getProperty
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import ru.dorvolio.intercom.core.di.UrlSwitcher
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.ChoiceTariffPlanPrivateCameraApiBuilder
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.IChoiceTariffPlanPrivateCameraApi
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.CurrentPrivateCameraTariffPlanInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.TariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.UpdateCurrentPrivateCameraTariffPlanInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces.ICurrentPrivateCameraTariffPlanInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces.ITariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces.IUpdateCurrentPrivateCameraTariffPlanInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.mappers.CurrentPrivateCameraTariffPlanMapper
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.mappers.TariffPlansPrivateCameraMapper
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.mocks.MockCurrentPrivateCameraTariffPlanInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.mocks.MockTariffPlansPrivateCameraInteractor
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse
import ru.zenriria.repo.http.BaseApiBuilder

val choiceTariffPlanPrivateCameraModuleRepo: Module = module {
    // Read once, when the module block first runs, and captured by the definitions below, so
    // changing the property later does not swap implementations. Koin must already be started with
    // its properties loaded, and the flag defaults to false when the property is absent.
    val isMockTariffEnvironment = KoinJavaComponent
            .getKoin().getProperty("isMockTariffEnvironment", false)
    single {
        ChoiceTariffPlanPrivateCameraApiBuilder(
                get<BaseApiBuilder>(),
                get<UrlSwitcher>()
        )
    }
    // Built through the builder singleton, so every consumer of the API interface shares one
    // instance.
    single<IChoiceTariffPlanPrivateCameraApi> {
        get<ChoiceTariffPlanPrivateCameraApiBuilder>().createChoiceTariffPlanPrivateCameraAPI()
    }
    // The qualifier strings must match the named() lookups in the interactor definitions exactly;
    // a mismatch only fails when that interactor is first resolved.
    single<IMapperJsonResponse<ApiResponse, GetTariffPlansPrivateCameraRepoResponse>>(named("tariffPlansPrivateCameraMapper")) {
        TariffPlansPrivateCameraMapper(get())
    }
    single<IMapperJsonResponse<ApiResponse, CurrentTariffPlanPrivateCameraResponse>>(named("currentTariffPlanPrivateCameraMapper")) {
        CurrentPrivateCameraTariffPlanMapper(get())
    }
    single<ITariffPlansPrivateCameraInteractor> {
        // The mock branch requests nothing from the container, so the API and mapper are never
        // created for it.
        if (isMockTariffEnvironment) {
            MockTariffPlansPrivateCameraInteractor()
        } else {
            TariffPlansPrivateCameraInteractor(
                    get(),
                    get(named("tariffPlansPrivateCameraMapper"))
            )
        }
    }
    single<ICurrentPrivateCameraTariffPlanInteractor> {
        if (isMockTariffEnvironment) {
            MockCurrentPrivateCameraTariffPlanInteractor()
        } else {
            CurrentPrivateCameraTariffPlanInteractor(
                    get(),
                    get(named("currentTariffPlanPrivateCameraMapper"))
            )
        }
    }
    // Unlike the two definitions above, this one ignores the mock flag, and it reuses the same
    // current-plan mapper singleton as the current-plan interactor.
    single<IUpdateCurrentPrivateCameraTariffPlanInteractor> {
        UpdateCurrentPrivateCameraTariffPlanInteractor(
                get(),
                get(named("currentTariffPlanPrivateCameraMapper"))
        )
    }
}
