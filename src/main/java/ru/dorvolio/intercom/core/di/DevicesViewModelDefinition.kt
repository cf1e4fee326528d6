/*
 * Builds the devices screen view model for Koin and hands it out as IDevicesViewModel, so
 * consumers depend only on the interface. Its inputs include the event bus, storage, the UI status
 * objects for domophone activation, free hands and financial info, and the data interactors for
 * products, measures, controllers, cameras, guard call-out and access control. The definition
 * takes nothing from its caller. Everything comes from the scope it is invoked on.
 */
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
 * The object holds no state, so Koin can call invoke any number of times. Every call constructs a
 * new DevicesViewModel, and its dependencies are whatever the scope yields at that moment.
 */
internal object DevicesViewModelDefinition : (Scope, DefinitionParameters) -> IDevicesViewModel {
  /**
   * The definition parameters are never read, so values passed at injection time have no effect.
   * Named arguments tie each lookup to a constructor parameter, so reordering the lines below
   * changes nothing. Renaming or removing a constructor parameter stops this file from compiling.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): IDevicesViewModel {
    // All nineteen dependencies come from the same scope, and one missing registration makes
    // creation throw. previewCamerasImageUpdater is whatever the PreviewCamerasImageUpdater
    // definition provides.
    return DevicesViewModel(
      eventBus = scope.get<RxEventBus>(),
      domophoneActivationInteractor = scope.get<IDomophoneActivationInteractor>(),
      freeHandsUIStatus = scope.get<IFreeHandActivationStatus>(),
      financialInfoUIStatus = scope.get<IFinancialInfoStatus>(),
      storage = scope.get<Storage>(),
      availableProductsData = scope.get<IGetAvailableProductsData>(),
      measuresData = scope.get<IGetMeasuresData>(),
      controllersLivicomData = scope.get<IGetControllersLivicomData>(),
      controllersRubetekData = scope.get<IGetControllersRubetekData>(),
      controllersLoraData = scope.get<IGetControllersLoraData>(),
      privateCamerasData = scope.get<IGetPrivateCamerasData>(),
      guardCallOut = scope.get<IGetGuardCallOut>(),
      selectPlaceInteractor = scope.get<ISelectPlaceInteractor>(),
      updateDevicesPageRefreshEventInteractor = scope.get<IUpdateDevicesPageRefreshEventInteractor>(),
      financialInfoDomainInteractor = scope.get<IFinancialInfoDomainInteractor>(),
      camerasInteractor = scope.get<ICamerasInteractor>(),
      accessControlSettingsDataInteractor = scope.get<IAccessControlSettingsDataInteractor>(),
      previewCamerasImageUpdater = scope.get<PreviewCamerasImageUpdater>(),
      domophoneActivationDataInteractor = scope.get<IDomophoneActivationDataInteractor>(),
    )
  }
}
