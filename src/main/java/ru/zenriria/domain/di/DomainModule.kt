package ru.zenriria.domain.di

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.zenriria.domain.addWizard.CloseCurrentAddWizardInteractor
import ru.zenriria.domain.addWizard.ICloseCurrentAddWizardInteractor
import ru.zenriria.domain.auth.IPressBackButtonInteractor
import ru.zenriria.domain.auth.PressBackButtonInteractor
import ru.zenriria.domain.auth.auth_by_password.IPasswordButtonPressedInteractor
import ru.zenriria.domain.auth.auth_by_password.PasswordButtonPressedInteractor
import ru.zenriria.domain.auth.confirmation.ITimeoutCountDownTimer
import ru.zenriria.domain.auth.confirmation.TimeoutCountDownTimer
import ru.zenriria.domain.auth.confirmation.TimeoutFormatter
import ru.zenriria.domain.auth.deeplink.ApplyInvitationByDeeplink
import ru.zenriria.domain.auth.deeplink.DeeplinkInvitationInteractor
import ru.zenriria.domain.auth.deeplink.IApplyInvitationByDeeplink
import ru.zenriria.domain.auth.deeplink.IDeeplinkInvitationInteractor
import ru.zenriria.domain.auth.login.DemoVideoButtonPressedInteractor
import ru.zenriria.domain.auth.login.ICheckBoxStateInteractor
import ru.zenriria.domain.auth.login.IDemoVideoButtonPressedInteractor
import ru.zenriria.domain.auth.login.IInviteButtonPressedInteractor
import ru.zenriria.domain.auth.login.ILoginButtonPressedInteractor
import ru.zenriria.domain.auth.login.IQRCodeForInviteInteractor
import ru.zenriria.domain.auth.login.InviteButtonPressedInteractor
import ru.zenriria.domain.auth.login.LoginButtonPressedInteractor
import ru.zenriria.domain.auth.login.QRCodeForInviteInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IQRRegistrationGuestButtonPressedInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.QRRegistrationGuestButtonPressedInteractor
import ru.zenriria.domain.auth.restore_password.IPhoneNumberInteractor
import ru.zenriria.domain.auth.restore_password.IRecoverPasswordSmsCodeInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessButtonEnableInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessButtonPressedInteractor
import ru.zenriria.domain.auth.restore_password.IRestorePasswordInteractor
import ru.zenriria.domain.auth.restore_password.PhoneNumberInteractor
import ru.zenriria.domain.auth.restore_password.RecoverPasswordSmsCodeInteractor
import ru.zenriria.domain.auth.restore_password.RestoreAccessButtonEnableInteractor
import ru.zenriria.domain.auth.restore_password.RestoreAccessButtonPressedInteractor
import ru.zenriria.domain.auth.restore_password.RestorePasswordInteractor
import ru.zenriria.domain.auth.storage.CheckBoxStateInteractor
import ru.zenriria.domain.auth.storage.GuestFullNameInteractor
import ru.zenriria.domain.auth.storage.IGuestFullNameInteractor
import ru.zenriria.domain.auth.storage.IPasswordInteractor
import ru.zenriria.domain.auth.storage.ISmsCodeInteractor
import ru.zenriria.domain.auth.storage.PasswordInteractor
import ru.zenriria.domain.auth.storage.SmsCodeInteractor
import ru.zenriria.domain.common.EngineerMenuInteractor
import ru.zenriria.domain.common.GetSelectedPlaceBlockStatusInteractor
import ru.zenriria.domain.common.GetSelectedPlaceInteractor
import ru.zenriria.domain.common.GuestBlockStatusForSelectedPlaceInteractor
import ru.zenriria.domain.common.IGetGuestBlockStatusForSelectedPlaceInteractor
import ru.zenriria.domain.common.IGetSelectedPlaceInteractor
import ru.zenriria.domain.common.IGuestBlockStatusForSelectedPlaceInteractor
import ru.zenriria.domain.common.ISelectedPlaceInteractor
import ru.zenriria.domain.common.IUpdateGuestBlockStatusForSelectedPlaceInteractor
import ru.zenriria.domain.common.IUpdateSelectedPlaceInteractor
import ru.zenriria.domain.common.SelectedPlaceInteractor
import ru.zenriria.domain.common.UpdateSelectedPlaceBlockStatusInteractor
import ru.zenriria.domain.common.UpdateSelectedPlaceInteractor
import ru.zenriria.domain.connectToNetwork.CurrentConnectedNetworkInteractor
import ru.zenriria.domain.connectToNetwork.ICurrentConnectedNetworkInteractor
import ru.zenriria.domain.domophone.DomophoneActivationInteractor
import ru.zenriria.domain.domophone.GetDomophoneActivationUserInput
import ru.zenriria.domain.domophone.IDomophoneActivationInteractor
import ru.zenriria.domain.domophone.IGetDomophoneActivationUserInput
import ru.zenriria.domain.domophone.accessControl.AccessControlSettingsDataInteractor
import ru.zenriria.domain.domophone.accessControl.IAccessControlSettingsDataInteractor
import ru.zenriria.domain.entity.DomophoneActivationUserInputEvent
import ru.zenriria.domain.entity.PrivateCamerasAvailableMapper
import ru.zenriria.domain.events.EventsLoadedStatusInteractor
import ru.zenriria.domain.events.IEventsLoadedStatusInteractor
import ru.zenriria.domain.events.ISelectedEventIdInteractor
import ru.zenriria.domain.events.IUserClickedOnPushInteractor
import ru.zenriria.domain.events.SelectedEventIdInteractor
import ru.zenriria.domain.events.UserClickedOnPushInteractor
import ru.zenriria.domain.financial_info.ui.FinancialInfoUserInputEvent
import ru.zenriria.domain.financial_info.ui.FinancialInfoUserInputInteractor
import ru.zenriria.domain.financial_info.ui.GetDevicesPageRefreshEventInteractor
import ru.zenriria.domain.financial_info.ui.IFinancialInfoUserInputInteractor
import ru.zenriria.domain.financial_info.ui.IGetDevicesPageRefreshEventInteractor
import ru.zenriria.domain.financial_info.ui.IRefreshDevicesPageInteractor
import ru.zenriria.domain.financial_info.ui.IUpdateDevicesPageRefreshEventInteractor
import ru.zenriria.domain.financial_info.ui.RefreshDevicesPageInteractor
import ru.zenriria.domain.financial_info.ui.UpdateDevicesPageRefreshEventInteractor
import ru.zenriria.domain.loading_progress.ILoadingProgressInteractor
import ru.zenriria.domain.loading_progress.LoadingProgressInteractor
import ru.zenriria.domain.privateCameras.GetPrivateCamerasAvailableData
import ru.zenriria.domain.privateCameras.IGetPrivateCamerasAvailableData
import ru.zenriria.domain.registration.ClickRegistrationInteractor
import ru.zenriria.domain.registration.IClickRegistrationInteractor
import ru.zenriria.domain.registration.IRegistrationSmsCodeInteractor
import ru.zenriria.domain.registration.AddNewAddressButtonPressedInteractor
import ru.zenriria.domain.registration.RegistrationSmsCodeInteractor
import ru.zenriria.domain.registration.check_address.ClickOnCheckAddressInteractor
import ru.zenriria.domain.registration.check_address.IClickOnCheckAddressInteractor
import ru.zenriria.domain.registration.screen.IRegistrationAddressCombiner
import ru.zenriria.domain.registration.screen.RegistrationAddressCombiner
import ru.zenriria.domain.registration.street.IAddNewAddressButtonPressedInteractor
import ru.zenriria.domain.shop.ErrorOccurredAtOpenShopInteractor
import ru.zenriria.domain.shop.IErrorOccurredAtOpenShopInteractor

/**
 * Streams that a button interactor writes and another interactor reads; both definitions below
 * receive the same subject.
 */
private val passwordButtonPressed = BehaviorSubject.create<Unit>()
private val demoVideoButtonPressed = BehaviorSubject.create<Unit>()
private val addNewAddressButtonPressed = PublishSubject.create<Unit>()
private val domophoneActivationUserInput = BehaviorSubject.create<DomophoneActivationUserInputEvent>()
private val financialInfoUserInput = BehaviorSubject.create<FinancialInfoUserInputEvent>()
private val isFinancialInfoBannerClosed = BehaviorSubject.create<Boolean>()

/**
 * The domain interactors. Each is a single, so every screen shares one interactor's state.
 * Definitions reading repo types (IGetPrivateCamerasAvailableEvents) resolve them from the repo
 * module.
 */
val domainModule = module {
    single<ISelectedPlaceInteractor> { SelectedPlaceInteractor() }
    single<IGetSelectedPlaceInteractor> { GetSelectedPlaceInteractor(get()) }
    single<IUpdateSelectedPlaceInteractor> { UpdateSelectedPlaceInteractor(get()) }
    single<IGuestBlockStatusForSelectedPlaceInteractor> { GuestBlockStatusForSelectedPlaceInteractor() }
    single<IGetGuestBlockStatusForSelectedPlaceInteractor> { GetSelectedPlaceBlockStatusInteractor(get()) }
    single<IUpdateGuestBlockStatusForSelectedPlaceInteractor> { UpdateSelectedPlaceBlockStatusInteractor(get()) }
    single { EngineerMenuInteractor() }

    single<ICloseCurrentAddWizardInteractor> { CloseCurrentAddWizardInteractor() }
    single<ICurrentConnectedNetworkInteractor> { CurrentConnectedNetworkInteractor() }
    single<ILoadingProgressInteractor> { LoadingProgressInteractor() }
    single<IErrorOccurredAtOpenShopInteractor> { ErrorOccurredAtOpenShopInteractor() }

    single<IDomophoneActivationInteractor> { DomophoneActivationInteractor(domophoneActivationUserInput) }
    single<IGetDomophoneActivationUserInput> { GetDomophoneActivationUserInput(domophoneActivationUserInput) }
    single<IAccessControlSettingsDataInteractor> { AccessControlSettingsDataInteractor() }
    single<IGetPrivateCamerasAvailableData> { GetPrivateCamerasAvailableData(get(), PrivateCamerasAvailableMapper()) }

    single<IUserClickedOnPushInteractor> { UserClickedOnPushInteractor() }
    single<IEventsLoadedStatusInteractor> { EventsLoadedStatusInteractor(get()) }
    single<ISelectedEventIdInteractor> { SelectedEventIdInteractor(get()) }

    single<IFinancialInfoUserInputInteractor> {
        FinancialInfoUserInputInteractor(financialInfoUserInput, isFinancialInfoBannerClosed)
    }
    single<IRefreshDevicesPageInteractor> { RefreshDevicesPageInteractor() }
    single<IGetDevicesPageRefreshEventInteractor> { GetDevicesPageRefreshEventInteractor(get()) }
    single<IUpdateDevicesPageRefreshEventInteractor> { UpdateDevicesPageRefreshEventInteractor(get()) }

    single<IPressBackButtonInteractor> { PressBackButtonInteractor() }
    single<IPasswordInteractor> { PasswordInteractor() }
    single<ISmsCodeInteractor> { SmsCodeInteractor() }
    single<IGuestFullNameInteractor> { GuestFullNameInteractor() }
    single<ICheckBoxStateInteractor> { CheckBoxStateInteractor() }
    single<IPasswordButtonPressedInteractor> { PasswordButtonPressedInteractor(passwordButtonPressed) }
    single<IDemoVideoButtonPressedInteractor> { DemoVideoButtonPressedInteractor(demoVideoButtonPressed) }
    single<ILoginButtonPressedInteractor> { LoginButtonPressedInteractor() }
    single<IInviteButtonPressedInteractor> { InviteButtonPressedInteractor() }
    single<IQRCodeForInviteInteractor> { QRCodeForInviteInteractor() }
    single<IQRRegistrationGuestButtonPressedInteractor> { QRRegistrationGuestButtonPressedInteractor() }
    single<IApplyInvitationByDeeplink> { ApplyInvitationByDeeplink() }
    single<IDeeplinkInvitationInteractor> { DeeplinkInvitationInteractor() }
    single<ITimeoutCountDownTimer> { TimeoutCountDownTimer(TimeoutFormatter(androidContext())) }

    single<IPhoneNumberInteractor> { PhoneNumberInteractor() }
    single<IRestorePasswordInteractor> { RestorePasswordInteractor() }
    single<IRestoreAccessButtonPressedInteractor> { RestoreAccessButtonPressedInteractor() }
    single<IRestoreAccessButtonEnableInteractor> { RestoreAccessButtonEnableInteractor(get()) }
    single<IRecoverPasswordSmsCodeInteractor> { RecoverPasswordSmsCodeInteractor() }

    single<IClickRegistrationInteractor> { ClickRegistrationInteractor() }
    single<IRegistrationSmsCodeInteractor> { RegistrationSmsCodeInteractor() }
    single<IClickOnCheckAddressInteractor> { ClickOnCheckAddressInteractor() }
    single<IRegistrationAddressCombiner> { RegistrationAddressCombiner() }
    single<IAddNewAddressButtonPressedInteractor> { AddNewAddressButtonPressedInteractor(addNewAddressButtonPressed) }
}
