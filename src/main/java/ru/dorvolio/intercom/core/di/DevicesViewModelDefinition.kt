package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.image_updater.PreviewCamerasImageUpdater
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.devices.DevicesViewModel
import ru.dorvolio.intercom.devices.IDevicesViewModel
import ru.dorvolio.intercom.domophone.ui_activation.presentation.IDomophoneActivationDataInteractor
import ru.dorvolio.intercom.domophone.ui_activation.presentation.IDomophoneActivationInteractor
import ru.zenriria.cameras.gateway.ICamerasInteractor
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.devices.interactors.IGetControllersLivicomData
import ru.zenriria.devices.interactors.IGetControllersLoraData
import ru.zenriria.devices.interactors.IGetControllersRubetekData
import ru.zenriria.devices.interactors.IGetGuardCallOut
import ru.zenriria.devices.interactors.IGetMeasuresData
import ru.zenriria.devices.interactors.IGetPrivateCamerasData
import ru.zenriria.domain.availableProducts.IGetAvailableProductsData
import ru.zenriria.domain.domophone.accessControl.IAccessControlSettingsDataInteractor
import ru.zenriria.domain.financial_info.IFinancialInfoDomainInteractor
import ru.zenriria.domain.financial_info.ui.IFinancialInfoStatus
import ru.zenriria.domain.financial_info.ui.IUpdateDevicesPageRefreshEventInteractor
import ru.zenriria.domain.free_hands.ui.IFreeHandActivationStatus

/**
 * Declared as IDevicesViewModel, so consumers resolve it through the interface, not the concrete
 * class.
 */
internal object DevicesViewModelDefinition : (Scope, DefinitionParameters) -> IDevicesViewModel {
  override fun invoke(scope: Scope, params: DefinitionParameters): IDevicesViewModel {
    // All nineteen dependencies come from the same scope, and one missing registration makes
    // creation throw. Some parameter names differ from the type they receive (domStorage takes
    // IDomophoneActivationInteractor, lumittaControllersInteractor takes IGetPrivateCamerasData,
    // utils takes ISelectPlaceInteractor), so match by type when editing. imageUpdater is whatever
    // the PreviewCamerasImageUpdater definition provides.
    return DevicesViewModel(
      eventBus = scope.get<RxEventBus>(),
      domStorage = scope.get<IDomophoneActivationInteractor>(),
      freeHandActivationStatus = scope.get<IFreeHandActivationStatus>(),
      financialInfoStatus = scope.get<IFinancialInfoStatus>(),
      storage = scope.get<Storage>(),
      productsInteractor = scope.get<IGetAvailableProductsData>(),
      measuresInteractor = scope.get<IGetMeasuresData>(),
      livicomControllersInteractor = scope.get<IGetControllersLivicomData>(),
      rubetekControllersInteractor = scope.get<IGetControllersRubetekData>(),
      loraControllersInteractor = scope.get<IGetControllersLoraData>(),
      lumittaControllersInteractor = scope.get<IGetPrivateCamerasData>(),
      guardCallOutInteractor = scope.get<IGetGuardCallOut>(),
      utils = scope.get<ISelectPlaceInteractor>(),
      updateDevicesPageRefreshEventInteractor = scope.get<IUpdateDevicesPageRefreshEventInteractor>(),
      financialInfoDomainInteractor = scope.get<IFinancialInfoDomainInteractor>(),
      camerasInteractor = scope.get<ICamerasInteractor>(),
      accessControlSettingsInteractor = scope.get<IAccessControlSettingsDataInteractor>(),
      imageUpdater = scope.get<PreviewCamerasImageUpdater>(),
      intercomDataInteractor = scope.get<IDomophoneActivationDataInteractor>(),
    )
  }
}
