/*
 * Declares the UI layer's Koin dependency graph in one module. Shared services are singletons, and
 * each screen's view model comes through Koin's viewModel factory. Values in parentheses, such as
 * extras, a story id or a mode, come from the caller at injection time through parametersOf. Every
 * get() is resolved from the definitions that are loaded.
 */
package unnamed

import android.os.Bundle
import com.zenlera.smarthome.feature.stories.presentation.SessionTracker
import com.zenlera.smarthome.feature.myhome.presentation.MyHomeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object UiModules {
    /**
     * JvmField exposes the list to Java callers as a plain static field.
     */
    @JvmField
    val modules: List<Module> = listOf(
        module {
            // A single is created on first request and then shared for Koin's lifetime.
            single { AppNavigator() }
            single { DeepLinkResolver() }
            // Injection parameters are read by position and type, so the caller must pass the
            // extras Bundle, which may be null.
            viewModel { (extras: Bundle?) -> LaunchViewModel(extras, get()) }
            viewModel { OnboardingViewModel(androidContext(), get()) }
            // Each get() fills the constructor argument at its position by type.
            single { AuthRepository(get(), get(), get(), ru.zenriria.domain.auth.auth_by_password.AuthByPasswordMapper(get()), get()) }
            single { AuthInteractor(get()) }
            viewModel { AuthViewModel(get()) }
            viewModel { LoginViewModel(get(), androidContext()) }
            single { LoginAnalytics(get(), get()) }
            viewModel { PasswordViewModel(get(), get(), get(), androidContext()) }
            viewModel { RecoverPasswordViewModel(get(), get(), get(), get(), androidContext()) }
            viewModel { (extras: Bundle?) -> EmergencyNotificationViewModel(extras) }
            viewModel { (inviteUrl: String?) -> com.zenlera.smarthome.feature.auth.auth.presentation.inviteinfo.InviteInfoViewModel(inviteUrl, get()) }
            viewModel { DndViewModel(get()) }
            viewModel { (storyId: Long) -> StoriesViewModel(storyId, get(), get()) }
            single { SessionTracker() }
            viewModel { HomeViewModel() }
            viewModel { MyHomeViewModel(get()) }
            viewModel { CabinetViewModel(get(), get()) }
            viewModel { AppInfoViewModel(get()) }
            single { CabinetRouter() }
            viewModel { (deviceId: Long) -> DeviceSettingsViewModel(deviceId, get(), get(), get()) }
            single { DeviceSettingsCoordinator(androidContext()) }
            // Declared as a single, so every requester gets the same instance, held by Koin rather
            // than by a screen's ViewModelStore.
            single { PaymentMethodsViewModel(get()) }
            viewModel { (extras: Bundle?) -> BalanceViewModel(extras, get(), get(), androidContext()) }
            viewModel { (extras: Bundle?) -> PayBrowserViewModel(extras, get()) }
            viewModel { CardManagementViewModel(get(), androidContext()) }
            viewModel { CameraSellOfferViewModel(get()) }
            viewModel { AccessKeysListViewModel(get()) }
            viewModel { (mode: AccessKeyMasterState) -> AccessKeyMasterViewModel(mode, get()) }
            viewModel { AccessKeyMasterInfoViewModel(get()) }
            single { AccessKeysRouter() }
            // The extras given here supply the optional placeId the pass list is filtered by.
            viewModel { (extras: Bundle?) -> TempPassSettingsViewModel(extras, get()) }
            viewModel { CreateTempPassViewModel(get(), get(), get()) }
            viewModel { (extras: Bundle?) -> com.zenlera.smarthome.feature.accesskeys.presentation.settings.entrances.AccessKeyEntranceSettingsViewModel(extras, get(), get()) }
            viewModel { (extras: Bundle?) -> com.zenlera.smarthome.feature.widget.presentation.settings.OpenDoorWidgetSettingsActivityViewModel(extras, get(), androidContext()) }
            viewModel { WidgetSettingsViewModel(get()) }
            single { SupportChatRepository(get()) }
            // The support types decide which chats the support screen lists.
            viewModel { (supportTypes: List<*>) -> SupportViewModel(supportTypes, get(), get(), get()) }
            single { SupportScreenRouter() }
            // Two nullable titles passed by position, requests title first.
            viewModel { (requestsTitle: String?, errorTitle: String?) -> ManagementCompanyRequestsViewModel(requestsTitle, errorTitle, get()) }
            single { Navigator() }
        },
    )
}
