package ru.dorvolio.intercom.core.di

import com.google.gson.Gson
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import ru.dorvolio.intercom.core.AppStateListener
import ru.dorvolio.intercom.core.IAppVersionInteractor
import ru.dorvolio.intercom.core.IBreakOperatorIdInStorageInteractor
import ru.dorvolio.intercom.core.IBreakTokenInStorageInteractor
import ru.dorvolio.intercom.core.IPaymentInteractor
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.IUsersInteractor
import ru.dorvolio.intercom.core.appversion.BuildConfigDataProvider
import ru.dorvolio.intercom.core.image_updater.PreviewCamerasImageUpdater
import ru.dorvolio.intercom.core.payment_link.IPaymentLinkInteractor
import ru.dorvolio.intercom.core.payment_link.IPaymentLinkProvider
import ru.dorvolio.intercom.core.push.PushManager
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.devices.IDevicesViewModel
import ru.dorvolio.intercom.domophone.ui_activation.IDomophoneMetricsLogger
import ru.dorvolio.intercom.domphone.domain.IDevicesInteractor
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.dorvolio.intercom.domphone.domain.ISipUnregisterInteractor
import ru.dorvolio.intercom.domphone.gateway.SipDeviceGateway
import ru.dorvolio.intercom.engineering_menu.IEngineeringMenuViewModel
import ru.dorvolio.intercom.events.filters.entity.FiltersRuntimeCache
import ru.dorvolio.intercom.events.filters.ui.FiltersViewModel
import ru.dorvolio.intercom.main.MainNavBarRouter
import ru.dorvolio.intercom.main.MainPresenter
import ru.dorvolio.intercom.main.WhatsNewViewModel
import ru.dorvolio.intercom.more.MoreViewModel
import ru.dorvolio.intercom.navigation.selectAddressBottomSheet.ISelectAddressMapper
import ru.dorvolio.intercom.navigation.selectAddressBottomSheet.SelectAddressViewModel
import ru.dorvolio.intercom.previewWindow.ui.ArchiveViewModel
import ru.dorvolio.intercom.previewWindow.ui.PreviewViewModel
import ru.dorvolio.intercom.settings.SettingsViewModel
import ru.dorvolio.intercom.shop.ShopViewModel
import ru.dorvolio.intercom.support.UserSupportViewModel
import ru.dorvolio.intercom.users.UsersViewModel
import ru.dorvolio.intercom.users.profile.UserProfileViewModel
import ru.zenriria.cameras.PreviewCamerasRenderingHelper
import ru.zenriria.common.AppId
import ru.zenriria.core.localStorage.ILocalStorage
import ru.zenriria.devices.addMastersFeature.addMastersFeature
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.choiceTariffPlanPrivateCameraFeature
import ru.zenriria.domain.auth.logout.LogoutController
import ru.zenriria.eventsParameters.EventsParametersForSelectedSourceViewModel
import ru.zenriria.repo.http.IOldTokenStorage
import ru.zenriria.repo.http.RequestExceptionLogger
import ru.zenriria.siphone.ILinphoneManager
import ru.zenriria.whats_new.domain.IWhatsNewBuildConfigDataProvider

/**
 * This block runs when appModule is first built, not when a dependency is resolved. It reads
 * properties from and loads modules into the global Koin context, so Koin must already be started
 * with its properties set.
 */
val appModule = module {

    val sipAppId: String = KoinJavaComponent.getKoin().getProperty("sipAppId", "")
    // The empty default makes a missing sipAppId fail here at startup with
    // IllegalArgumentException; the message warns that calls won't work in the background without
    // it.
    require(sipAppId.isNotEmpty()) { "Добавь sipAppId, иначе не будут работать звонки в фоне" }
    // Falls back to AppId.ERTH when commonAppId is not set.
    val commonAppId: AppId = KoinJavaComponent.getKoin().getProperty("commonAppId", AppId.ERTH)

    single<Scope> {
        createScope()
    }

    single<ILocalStorage> {
        createLocalStorage()
    }

    // One Storage instance also answers requests for IOldTokenStorage, so both types share the
    // same state.
    single<Storage> {
        createStorage()
    } binds arrayOf(IOldTokenStorage::class, Storage::class)

    single<Gson> {
        createGson()
    }

    single<PushManager> {
        createPushManager()
    }

    single<RequestExceptionLogger> {
        createRequestExceptionLogger()
    }

    // factory creates a new instance on every request, unlike the singles around it.
    factory<IPaymentInteractor> {
        createPaymentInteractor()
    }

    single<ISubscribersPlacesInteractor> {
        createSubscribersPlacesInteractor()
    }

    single<IUsersInteractor> {
        createUsersInteractor()
    }

    factory<IAppVersionInteractor> {
        createAppVersionInteractor()
    }

    factory<IPaymentLinkInteractor> {
        createPaymentLinkInteractor()
    }

    single<IPaymentLinkProvider> {
        // commonAppId is read once at build time, so this single never sees a later change to the
        // property.
        createPaymentLinkProvider(commonAppId)
    }

    single<ISelectPlaceInteractor> {
        createSelectPlaceInteractor()
    }

    single<ILinphoneManager> {
        createLinphoneManager()
    }

    single<SipDeviceGateway> {
        createSipDeviceGateway()
    }

    single<ISipInteractor> {
        createSipInteractor(sipAppId)
    }

    single<ISipUnregisterInteractor> {
        createSipUnregisterInteractor()
    }

    single<IDevicesInteractor> {
        createDevicesInteractor()
    }

    single<PreviewCamerasImageUpdater> {
        createPreviewCamerasImageUpdater()
    }

    single<PreviewCamerasRenderingHelper> {
        createPreviewCamerasRenderingHelper()
    }

    single<MainPresenter> {
        createMainPresenter()
    }

    single<MainNavBarRouter> {
        createMainNavBarRouter()
    }

    single<AppStateListener> {
        createAppStateListener()
    }

    single<FiltersRuntimeCache> {
        createFiltersRuntimeCache()
    }

    // As a single, one instance is shared by every caller for the life of the container, unlike
    // the viewModel entries below, which are kept per owner.
    single<IDevicesViewModel> {
        createDevicesViewModel()
    }

    single<IDomophoneMetricsLogger> {
        createDomophoneMetricsLogger()
    }

    single<IEngineeringMenuViewModel> {
        createEngineeringMenuViewModel()
    }

    single<IBreakTokenInStorageInteractor> {
        createBreakTokenInStorageInteractor()
    }

    single<IBreakOperatorIdInStorageInteractor> {
        createBreakOperatorIdInStorageInteractor()
    }

    // The same single instance also resolves as IWhatsNewBuildConfigDataProvider.
    single<BuildConfigDataProvider> {
        createBuildConfigDataProvider()
    } binds arrayOf(IWhatsNewBuildConfigDataProvider::class)

    single<LogoutController> {
        createLogoutController()
    }

    viewModel<PreviewViewModel> {
        createPreviewViewModel()
    }

    viewModel<ArchiveViewModel> {
        createArchiveViewModel()
    }

    viewModel<FiltersViewModel> {
        createFiltersViewModel()
    }

    viewModel<UsersViewModel> {
        createUsersViewModel()
    }

    viewModel<UserProfileViewModel> {
        createUserProfileViewModel()
    }

    viewModel<EventsParametersForSelectedSourceViewModel> {
        createEventsParametersForSelectedSourceViewModel()
    }

    viewModel<ShopViewModel> {
        createShopViewModel()
    }

    viewModel<SettingsViewModel> {
        createSettingsViewModel()
    }

    viewModel<MoreViewModel> {
        createMoreViewModel()
    }

    viewModel<UserSupportViewModel> {
        createUserSupportViewModel()
    }

    viewModel<SelectAddressViewModel> {
        createSelectAddressViewModel()
    }

    viewModel<WhatsNewViewModel> {
        createWhatsNewViewModel()
    }

    // Resolved only with named("selectAddressMapper"); an unqualified request for
    // ISelectAddressMapper does not find it.
    factory<ISelectAddressMapper>(named("selectAddressMapper")) {
        createSelectAddressMapper()
    }

    // These load as a side effect of building this module, so they register before appModule
    // itself is loaded.
    loadKoinModules(listOf(
        appCallHelperModule,
        appFreeHandsModule,
        appFinancialInfoModule,
        addMastersFeature,
        choiceTariffPlanPrivateCameraFeature,
        appInsertVerificationCode
    ))
}
