/*
 * Builds the app's Koin dependency graph as the top-level appModule, reading two Koin properties
 * while the module is built and passing them into the definitions that depend on them. Most
 * bindings hand off to definition or factory functions called with the resolving Scope (this) and
 * the caller's parameters (it); others call constructors directly, with get() resolving each
 * argument by type. single bindings give one shared instance per Koin container, factory bindings
 * a new instance per request, and viewModel bindings an instance tied to the requesting
 * ViewModelStoreOwner. The same build step also loads several feature modules into the global Koin
 * context.
 */
package ru.dorvolio.intercom.core.di

import android.os.Build
import com.google.gson.Gson
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.getProperty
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
import ru.dorvolio.intercom.core.theme.DeviceSettingsActivityTheme
import ru.dorvolio.intercom.devices.IDevicesViewModel
import ru.dorvolio.intercom.domophone.ui_activation.IDomophoneMetricsLogger
import ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationDataMapper
import ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationStateMapper
import ru.dorvolio.intercom.domophone.ui_activation.presentation.DomophoneActivationDataInteractor
import ru.dorvolio.intercom.domophone.ui_activation.presentation.DomophoneActivationInteractor
import ru.dorvolio.intercom.domophone.ui_activation.presentation.IDomophoneActivationDataInteractor
import ru.dorvolio.intercom.domophone.ui_activation.presentation.IDomophoneActivationInteractor
import ru.dorvolio.intercom.domphone.domain.DevicesInteractor
import ru.dorvolio.intercom.domphone.domain.IDevicesInteractor
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.dorvolio.intercom.domphone.domain.ISipUnregisterInteractor
import ru.dorvolio.intercom.domphone.gateway.SipDeviceGateway
import ru.dorvolio.intercom.engineering_menu.IEngineeringMenuViewModel
import ru.dorvolio.intercom.events.data.EventsProvider
import ru.dorvolio.intercom.events.filters.entity.FiltersRuntimeCache
import ru.dorvolio.intercom.events.filters.ui.FiltersViewModel
import ru.dorvolio.intercom.get_permission.configurator.PermissionConfiguratorErth
import ru.dorvolio.intercom.get_permission.configurator.PermissionConfiguratorNtk
import ru.dorvolio.intercom.get_permission.configurator.PermissionConfiguratorVladlink
import ru.dorvolio.intercom.get_permission.helper.PermissionHelperFactory
import ru.dorvolio.intercom.get_permission.interactor.IShowPermissionAlertsInteractor
import ru.dorvolio.intercom.get_permission.interactor.ShowPermissionAlertsInteractor
import ru.dorvolio.intercom.main.MainNavBarRouter
import ru.dorvolio.intercom.main.MainPresenter
import ru.dorvolio.intercom.main.WhatsNewViewModel
import ru.dorvolio.intercom.more.MoreViewModel
import ru.dorvolio.intercom.navigation.drawer.data.SubPlacesProvider
import ru.dorvolio.intercom.navigation.selectAddressBottomSheet.ISelectAddressMapper
import ru.dorvolio.intercom.navigation.selectAddressBottomSheet.SelectAddressViewModel
import ru.dorvolio.intercom.previewWindow.ui.ArchiveViewModel
import ru.dorvolio.intercom.previewWindow.ui.PreviewViewModel
import ru.dorvolio.intercom.settings.SettingsViewModel
import ru.dorvolio.intercom.shop.ShopViewModel
import ru.dorvolio.intercom.support.UserSupportViewModel
import ru.dorvolio.intercom.users.UsersViewModel
import ru.dorvolio.intercom.users.data.UserProvider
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
 * The module lambda runs when appModule is first initialized, not when the module is later loaded.
 * KoinJavaComponent.getKoin() therefore needs Koin already started, with its properties in place,
 * before anything touches appModule.
 */
val appModule = module {

    // An empty string stands in for a missing property so that the require below can catch it.
    val sipAppId: String = KoinJavaComponent.getKoin().getProperty("sipAppId", "")
    // Fails fast with IllegalArgumentException while the module is built. A missing sipAppId stops
    // startup here instead of surfacing later when background calls are set up, as the message
    // says.
    require(sipAppId.isNotEmpty()) { "Добавь sipAppId, иначе не будут работать звонки в фоне" }
    // Falls back to AppId.ERTH when the property is absent. The value is read once and captured by
    // the PaymentLinkProviderDefinition call and by the permission-configurator choice below.
    val commonAppId: AppId = KoinJavaComponent.getKoin().getProperty("commonAppId", AppId.ERTH)

    // Registers the container's Scope itself as a singleton through ScopeSelfDefinition, so it can
    // be injected like any other dependency.
    single<Scope> {
        ScopeSelfDefinition(this, it)
    }

    single<ILocalStorage> {
        LocalStorageDefinition(this, it)
    }

    // One StorageFactory instance answers requests for Storage and for IOldTokenStorage. Both
    // token reads and writes go through the same object.
    single<Storage> {
        StorageFactory(this, it)
    } binds arrayOf(IOldTokenStorage::class, Storage::class)

    single<Gson> {
        GsonFactory(this, it)
    }

    single<PushManager> {
        PushManagerFactory(this, it)
    }

    single<RequestExceptionLogger> {
        RequestExceptionLoggerFactory(this, it)
    }

    // factory, not single: every injection point gets a fresh IPaymentInteractor, so no state is
    // shared between callers.
    factory<IPaymentInteractor> {
        PaymentInteractorFactory(this, it)
    }

    single<ISubscribersPlacesInteractor> {
        SubscribersPlacesInteractorFactory(this, it)
    }

    single<IUsersInteractor> {
        UsersInteractorDefinition(this, it)
    }

    // A new IAppVersionInteractor is built on each request.
    factory<IAppVersionInteractor> {
        AppVersionInteractorDefinition(this, it)
    }

    factory<IPaymentLinkInteractor> {
        PaymentLinkInteractorDefinition(this, it)
    }

    // PaymentLinkProviderDefinition(commonAppId) returns a definition function, which is then
    // invoked with this scope and the parameters. A commonAppId change made after the module is
    // built is not seen.
    single<IPaymentLinkProvider> {
        PaymentLinkProviderDefinition(commonAppId)(this, it)
    }

    single<ISelectPlaceInteractor> {
        SelectPlaceInteractorDefinition(this, it)
    }

    single<ILinphoneManager> {
        LinphoneManagerDefinition(this, it)
    }

    single<SipDeviceGateway> {
        SipDeviceGatewayDefinition(this, it)
    }

    // Same two-step pattern as the payment link provider. The sipAppId checked above is baked into
    // the single ISipInteractor.
    single<ISipInteractor> {
        SipInteractorDefinition(sipAppId)(this, it)
    }

    single<ISipUnregisterInteractor> {
        SipUnregisterInteractorDefinition(this, it)
    }

    // The five get() calls resolve by DevicesInteractor's constructor parameter types. Each of
    // those types must already be bound somewhere in the container, or resolution fails on first
    // use.
    single<IDevicesInteractor> {
        DevicesInteractor(get(), get(), get(), get(), get())
    }

    single<PreviewCamerasImageUpdater> {
        PreviewCamerasImageUpdaterDefinition(this, it)
    }

    single<PreviewCamerasRenderingHelper> {
        PreviewCamerasRenderingHelperDefinition(this, it)
    }

    single<MainPresenter> {
        MainPresenterDefinition(this, it)
    }

    single<MainNavBarRouter> {
        MainNavBarRouterDefinition(this, it)
    }

    single<IShowPermissionAlertsInteractor> {
        // Exhaustive when over AppId with no else branch. A new AppId constant needs a
        // configurator here or this expression stops compiling. For example, commonAppId = NTK
        // selects PermissionConfiguratorNtk.
        val permissionConfigurator = when (commonAppId) {
            AppId.ERTH -> PermissionConfiguratorErth()
            AppId.NTK -> PermissionConfiguratorNtk()
            AppId.VLADLINK -> PermissionConfiguratorVladlink()
        }
        // Build.MANUFACTURER goes to PermissionHelperFactory along with the configurator. Because
        // the binding is single, the helper is created once and reused for the container's
        // lifetime.
        ShowPermissionAlertsInteractor(
            PermissionHelperFactory(permissionConfigurator, Build.MANUFACTURER).createPermissionHelper(),
            get()
        )
    }

    // Without a type argument, Koin binds this under the concrete AuthProvider class only.
    // Consumers must ask for that class, not an interface.
    single { ru.dorvolio.intercom.auth.data.AuthProvider(get(), get(), get(), get(), get()) }

    single<AppStateListener> {
        AppStateListenerDefinition(this, it)
    }

    single { ru.dorvolio.intercom.auth.data.SipProvider(get(), get(), get()) }

    single { ru.dorvolio.intercom.core.theme.AppCallAnimatedTheme() }

    // A new presenter on each request: the call screen drops the old one from PresenterManager
    // before it asks again.
    factory { ru.dorvolio.intercom.video.VideoPresenter(get(), get(), get(), get(), get()) }

    // As a single, whatever FiltersRuntimeCache holds lives as long as the container and is shared
    // by everyone who injects it.
    single<FiltersRuntimeCache> {
        FiltersRuntimeCacheDefinition(this, it)
    }

    single<UserProvider> { UserProvider(get(), get()) }

    single<EventsProvider> { EventsProvider(get(), get()) }

    // IDevicesViewModel is a single here, not a viewModel binding. All requesters share one
    // instance that is not scoped to any lifecycle owner.
    single<IDevicesViewModel> {
        DevicesViewModelDefinition(this, it)
    }

    // Stateless theme objects like this one and those below are shared singletons resolved by
    // their concrete classes.
    single<DeviceSettingsActivityTheme> {
        DeviceSettingsActivityTheme()
    }

    single { ru.dorvolio.intercom.core.theme.AccessControlItemTheme() }

    single { ru.dorvolio.intercom.core.theme.CameraListFragmentTheme() }

    single { ru.dorvolio.intercom.core.theme.CameraSettingsActivityTheme() }

    single { ru.dorvolio.intercom.core.theme.MeasureSettingsActivityTheme() }

    single { ru.dorvolio.intercom.core.theme.CamerasItemTheme() }

    single { ru.dorvolio.intercom.core.theme.CamerasVideoEventsControlFragmentTheme() }

    single { ru.dorvolio.intercom.core.theme.DeviceTypeActivityTheme() }

    single { ru.dorvolio.intercom.core.theme.ControllerTypeActivityTheme() }

    // The app's look of the what's-new module's screen.
    single {
        // The positional arguments pass a null, a color resource, a drawable resource and false to
        // the theme. Their meaning is fixed by WhatsNewItemTheme's constructor order.
        ru.zenriria.whats_new.presentation.theme.WhatsNewItemTheme(
            null, com.zenlera.smarthome.R.color.app_ntk_color_primary, com.zenlera.smarthome.R.drawable.ds_bg_button_primary, false
        )
    }

    // The indicator drawable resource is fixed when the singleton is first created.
    single { ru.zenriria.whats_new.presentation.theme.PageIndicatorItemTheme(com.zenlera.smarthome.R.drawable.ic_indicator_on) }

    single { ru.zenriria.whats_new.presentation.theme.WhatsNewModalFragmentTheme(com.zenlera.smarthome.R.drawable.whats_new_background) }

    // Bound under the interface, so consumers inject IAccessControlListInteractor and the
    // implementation can change here alone.
    single<ru.dorvolio.intercom.domphone.accessControlList.IAccessControlListInteractor> {
        ru.dorvolio.intercom.domphone.accessControlList.AccessControlListInteractor(get(), get())
    }

    single<ru.dorvolio.intercom.domphone.openButtonFragment.IOpenButtonInteractor> {
        ru.dorvolio.intercom.domphone.openButtonFragment.OpenButtonInteractor(get(), get())
    }

    single<SubPlacesProvider> {
        SubPlacesProvider(get(), get(), get(), get(), get(), get())
    }

    single<IDomophoneActivationInteractor> {
        // DomophoneActivationStateMapper is constructed inline rather than resolved from the
        // container. It belongs to this interactor and cannot be swapped through Koin.
        DomophoneActivationInteractor(get(), get(), get(), get(), DomophoneActivationStateMapper())
    }

    single<IDomophoneActivationDataInteractor> {
        // Same inline-mapper pattern, with DomophoneActivationDataMapper.
        DomophoneActivationDataInteractor(get(), DomophoneActivationDataMapper())
    }

    single<IDomophoneMetricsLogger> {
        DomophoneMetricsLoggerDefinition(this, it)
    }

    // Another view-model-like type bound as a plain single, so it outlives individual screens.
    single<IEngineeringMenuViewModel> {
        EngineeringMenuViewModelDefinition(this, it)
    }

    single<IBreakTokenInStorageInteractor> {
        BreakTokenInStorageInteractorDefinition(this, it)
    }

    single<IBreakOperatorIdInStorageInteractor> {
        BreakOperatorIdInStorageInteractorFactory(this, it)
    }

    // One BuildConfigDataProvider instance also answers IWhatsNewBuildConfigDataProvider. The
    // what's-new feature and the app read the same build data.
    single<BuildConfigDataProvider> {
        BuildConfigDataProviderFactory(this, it)
    } binds arrayOf(IWhatsNewBuildConfigDataProvider::class)

    single<LogoutController> {
        LogoutControllerFactory(this, it)
    }

    // viewModel bindings are created through the Android ViewModel machinery. The same owner gets
    // the same instance back, including across configuration changes.
    viewModel<PreviewViewModel> {
        PreviewViewModelFactory(this, it)
    }

    // Four get() arguments are resolved by constructor type, and the binding is under the concrete
    // view model class.
    viewModel { ru.dorvolio.intercom.domphone.accessControlList.ui.AccessControlListViewModel(get(), get(), get(), get()) }

    viewModel { ru.dorvolio.intercom.domphone.accessControlList.ui.AccessControlSettingsViewModel(get()) }

    viewModel { ru.dorvolio.intercom.domphone.openButtonFragment.ui.OpenButtonViewModel(get()) }

    viewModel { ru.zenriria.devices.type.DeviceTypeViewModel(get(), get(), get()) }

    viewModel { ru.zenriria.devices.type.ControllerTypeViewModel(get(), get()) }

    // Single dependency, resolved by type, for the activation screen's view model.
    viewModel { ru.dorvolio.intercom.domophone.ui_activation.main.DomophoneActivationViewModel(get()) }
    viewModel {
        // The modal activation view model takes five dependencies, all resolved by type from the
        // container.
        ru.dorvolio.intercom.domophone.ui_activation.modal.ModalDomophoneActivationViewModel(get(), get(), get(), get(), get())
    }

    viewModel<ArchiveViewModel> {
        ArchiveViewModelFactory(this, it)
    }

    viewModel<FiltersViewModel> {
        FiltersViewModelFactory(this, it)
    }

    viewModel<UsersViewModel> {
        UsersViewModelFactory(this, it)
    }

    viewModel<UserProfileViewModel> {
        UserProfileViewModelFactory(this, it)
    }

    viewModel<EventsParametersForSelectedSourceViewModel> {
        EventsParametersForSelectedSourceViewModelFactory(this, it)
    }

    viewModel<ShopViewModel> {
        ShopViewModelFactory(this, it)
    }

    viewModel<SettingsViewModel> {
        SettingsViewModelFactory(this, it)
    }

    viewModel<MoreViewModel> {
        MoreViewModelFactory(this, it)
    }

    viewModel<UserSupportViewModel> {
        UserSupportViewModelFactory(this, it)
    }

    viewModel<SelectAddressViewModel> {
        SelectAddressViewModelFactory(this, it)
    }

    viewModel<WhatsNewViewModel> {
        WhatsNewViewModelFactory(this, it)
    }

    // No explicit type argument, so the bound type is whatever CameraListViewModelFactory returns.
    // Changing that return type changes what callers must request.
    viewModel { CameraListViewModelFactory(this, it) }

    viewModel { CameraSettingsViewModelFactory(this, it) }

    viewModel { MeasureSettingsViewModelFactory(this, it) }

    // Registered under the qualifier selectAddressMapper. Callers must pass
    // named("selectAddressMapper"), because an unqualified lookup of ISelectAddressMapper does not
    // find this definition.
    factory<ISelectAddressMapper>(named("selectAddressMapper")) {
        SelectAddressMapperFactory(this, it)
    }

    // Runs inside the module lambda, so these feature modules enter the global Koin context as
    // soon as appModule is initialized. That happens before appModule itself is loaded, and it
    // needs Koin already started.
    loadKoinModules(listOf(
        appCallHelperModule,
        appFreeHandsModule,
        appFinancialInfoModule,
        addMastersFeature,
        choiceTariffPlanPrivateCameraFeature,
        appInsertVerificationCode
    ))
}
