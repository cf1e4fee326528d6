/*
 * Registers the domain interactors with Koin and wires pairs that talk through file-level RxJava
 * subjects instead of through each other. Each get() is resolved, when a single is first
 * requested, by the declared type of the constructor parameter at that position. Definition order
 * therefore does not matter, and a type no loaded module declares fails only at that first
 * request. The subjects, passwordButtonPressed among them, are top-level vals: a Koin restart
 * rebuilds the singles but hands them the same subjects with their last values. Mappers are built
 * inside the definitions, so no mapper instance is shared between definitions.
 */
package ru.zenriria.domain.di

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.koin.androidContext
import org.koin.core.getProperty
import org.koin.dsl.module
import ru.zenriria.common.AppId
import ru.zenriria.domain.addWizard.CloseCurrentAddWizardInteractor
import ru.zenriria.domain.addWizard.ICloseCurrentAddWizardInteractor
import ru.zenriria.domain.appId.AppIdInteractor
import ru.zenriria.domain.appId.IAppIdInteractor
import ru.zenriria.domain.auth.IPressBackButtonInteractor
import ru.zenriria.domain.auth.PressBackButtonInteractor
import ru.zenriria.domain.auth.auth_by_password.AuthByPasswordMapper
import ru.zenriria.domain.auth.auth_by_password.ILoginByPasswordInteractor
import ru.zenriria.domain.auth.auth_by_password.IPasswordButtonPressedInteractor
import ru.zenriria.domain.auth.auth_by_password.LoginByPasswordInteractor
import ru.zenriria.domain.auth.auth_by_password.PasswordButtonPressedInteractor
import ru.zenriria.domain.auth.confirmation.ISendSmsCodeForConfirmationInteractor
import ru.zenriria.domain.auth.confirmation.ITimeoutCountDownTimer
import ru.zenriria.domain.auth.confirmation.SendSmsCodeForConfirmationInteractor
import ru.zenriria.domain.auth.confirmation.TimeoutCountDownTimer
import ru.zenriria.domain.auth.confirmation.TimeoutFormatter
import ru.zenriria.domain.auth.deeplink.ApplyInvitationByDeeplink
import ru.zenriria.domain.auth.deeplink.DeeplinkAuthInteractor
import ru.zenriria.domain.auth.deeplink.DeeplinkInvitationInteractor
import ru.zenriria.domain.auth.deeplink.IApplyInvitationByDeeplink
import ru.zenriria.domain.auth.deeplink.IDeeplinkAuthInteractor
import ru.zenriria.domain.auth.deeplink.IDeeplinkInvitationInteractor
import ru.zenriria.domain.auth.deeplink.actions.DeeplinkMapper
import ru.zenriria.domain.auth.login.DataForInviteInteractor
import ru.zenriria.domain.auth.login.DemoVideoAvailableInteractor
import ru.zenriria.domain.auth.login.DemoVideoButtonPressedInteractor
import ru.zenriria.domain.auth.login.ICheckBoxStateInteractor
import ru.zenriria.domain.auth.login.IDataForInviteInteractor
import ru.zenriria.domain.auth.login.IDemoVideoAvailableInteractor
import ru.zenriria.domain.auth.login.IDemoVideoButtonPressedInteractor
import ru.zenriria.domain.auth.login.IInviteButtonPressedInteractor
import ru.zenriria.domain.auth.login.ILoginButtonEnableInteractor
import ru.zenriria.domain.auth.login.ILoginButtonPressedInteractor
import ru.zenriria.domain.auth.login.ILoginButtonProgressHideInteractor
import ru.zenriria.domain.auth.login.ILoginInteractor
import ru.zenriria.domain.auth.login.IQRCodeForInviteInteractor
import ru.zenriria.domain.auth.login.InviteButtonPressedInteractor
import ru.zenriria.domain.auth.login.LoginButtonEnableInteractor
import ru.zenriria.domain.auth.login.LoginButtonPressedInteractor
import ru.zenriria.domain.auth.login.LoginButtonProgressHideInteractor
import ru.zenriria.domain.auth.login.LoginInteractor
import ru.zenriria.domain.auth.login.LoginMapper
import ru.zenriria.domain.auth.login.QRCodeForInviteInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IQRRegistrationGuestButtonEnableInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IQRRegistrationGuestButtonPressedInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.QRRegistrationGuestButtonEnableInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.QRRegistrationGuestButtonPressedInteractor
import ru.zenriria.domain.auth.logout.ILogoutInteractor
import ru.zenriria.domain.auth.logout.LogoutInteractor
import ru.zenriria.domain.auth.restore_password.IPhoneNumberInteractor
import ru.zenriria.domain.auth.restore_password.IRecoverPasswordSmsCodeInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessButtonEnableInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessButtonPressedInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessConfirmInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessInteractor
import ru.zenriria.domain.auth.restore_password.IRestorePasswordInteractor
import ru.zenriria.domain.auth.restore_password.PhoneNumberInteractor
import ru.zenriria.domain.auth.restore_password.RecoverPasswordSmsCodeInteractor
import ru.zenriria.domain.auth.restore_password.RestoreAccessButtonEnableInteractor
import ru.zenriria.domain.auth.restore_password.RestoreAccessButtonPressedInteractor
import ru.zenriria.domain.auth.restore_password.RestoreAccessConfirmInteractor
import ru.zenriria.domain.auth.restore_password.RestoreAccessInteractor
import ru.zenriria.domain.auth.restore_password.RestorePasswordInteractor
import ru.zenriria.domain.auth.restore_password.RestorePasswordMapper
import ru.zenriria.domain.auth.storage.CheckBoxStateInteractor
import ru.zenriria.domain.auth.storage.GuestFullNameInteractor
import ru.zenriria.domain.auth.storage.IGuestFullNameInteractor
import ru.zenriria.domain.auth.storage.ILoginInteractor as IStoredLoginInteractor
import ru.zenriria.domain.auth.storage.IPasswordInteractor
import ru.zenriria.domain.auth.storage.ISmsCodeInteractor
import ru.zenriria.domain.auth.storage.LoginInteractor as StoredLoginInteractor
import ru.zenriria.domain.auth.storage.PasswordInteractor
import ru.zenriria.domain.auth.storage.SmsCodeInteractor
import ru.zenriria.domain.availableProducts.GetAvailableProductsData
import ru.zenriria.domain.availableProducts.IGetAvailableProductsData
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
import ru.zenriria.domain.demo_video.DemoVideoMapper
import ru.zenriria.domain.demo_video.GetDemoVideoInteractor
import ru.zenriria.domain.demo_video.IGetDemoVideoInteractor
import ru.zenriria.domain.devices.GetDeviceData
import ru.zenriria.domain.devices.IGetDeviceData
import ru.zenriria.domain.domophone.DomophoneActivationInteractor
import ru.zenriria.domain.domophone.GetDomophoneActivationData
import ru.zenriria.domain.domophone.GetDomophoneActivationUserInput
import ru.zenriria.domain.domophone.IDomophoneActivationInteractor
import ru.zenriria.domain.domophone.IGetDomophoneActivationData
import ru.zenriria.domain.domophone.IGetDomophoneActivationStatus
import ru.zenriria.domain.domophone.IGetDomophoneActivationUserInput
import ru.zenriria.domain.domophone.accessControl.AccessControlSettingsDataInteractor
import ru.zenriria.domain.domophone.accessControl.IAccessControlSettingsDataInteractor
import ru.zenriria.domain.domophone.stubs.GetDomophoneActivationStatusMock
import ru.zenriria.domain.entity.AdsMapper
import ru.zenriria.domain.entity.AvailableProductsMapper
import ru.zenriria.domain.entity.DeviceDataMapper
import ru.zenriria.domain.entity.DomophoneActivationMapper
import ru.zenriria.domain.entity.DomophoneActivationUserInputEvent
import ru.zenriria.domain.entity.MeasureDataMapper
import ru.zenriria.domain.entity.PrivateCamerasAvailableMapper
import ru.zenriria.domain.entity.SubscriberGeofenceMapper
import ru.zenriria.domain.entity.GuestStateMapper
import ru.zenriria.domain.guest.GetGuestState
import ru.zenriria.domain.guest.IGetGuestState
import ru.zenriria.domain.entity.TariffMapper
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
import ru.zenriria.domain.free_hands.FreeHandsAddVectorInteractor
import ru.zenriria.domain.free_hands.FreeHandsCheckVectorInteractor
import ru.zenriria.domain.free_hands.FreeHandsDeleteVectorInteractor
import ru.zenriria.domain.free_hands.FreeHandsErrorsInteractor
import ru.zenriria.domain.free_hands.FreeHandsStatusInteractor
import ru.zenriria.domain.free_hands.GetFreeHandActivationEventForSelectedPlace
import ru.zenriria.domain.free_hands.IFreeHandsAddVectorInteractor
import ru.zenriria.domain.free_hands.IFreeHandsCheckVectorInteractor
import ru.zenriria.domain.free_hands.IFreeHandsDeleteVectorInteractor
import ru.zenriria.domain.free_hands.IFreeHandsErrorsInteractor
import ru.zenriria.domain.free_hands.IFreeHandsStatusInteractor
import ru.zenriria.domain.free_hands.IGetFreeHandActivationEventForSelectedPlace
import ru.zenriria.domain.free_hands.image.GetUserImageInteractor
import ru.zenriria.domain.free_hands.image.IGetUserImageInteractor
import ru.zenriria.domain.free_hands.image.ISaveImageToStorageInteractor
import ru.zenriria.domain.free_hands.image.IUpdateUserProfileImageInteractor
import ru.zenriria.domain.free_hands.image.IUserImageInteractor
import ru.zenriria.domain.free_hands.image.SaveImageToStorageInteractor
import ru.zenriria.domain.free_hands.image.UpdateUserProfileImageInteractor
import ru.zenriria.domain.free_hands.image.UserImageInteractor
import ru.zenriria.domain.loading_progress.ILoadingProgressInteractor
import ru.zenriria.domain.loading_progress.LoadingProgressInteractor
import ru.zenriria.domain.measure.GetMeasuresState
import ru.zenriria.domain.measure.IGetMeasuresState
import ru.zenriria.domain.operatorId.AppIdMapper
import ru.zenriria.domain.operatorId.IOperatorIdInteractor
import ru.zenriria.domain.operatorId.OperatorIdInteractor
import ru.zenriria.domain.operators.IOperatorsInteractor
import ru.zenriria.domain.operators.OperatorsInteractor
import ru.zenriria.domain.paymentAlert.AttemptToShowPaymentAlertInteractor
import ru.zenriria.domain.paymentAlert.IAttemptToShowPaymentAlertInteractor
import ru.zenriria.domain.privateCameras.GetPrivateCamerasAvailableData
import ru.zenriria.domain.privateCameras.IGetPrivateCamerasAvailableData
import ru.zenriria.domain.registration.AddNewAddressButtonPressedInteractor
import ru.zenriria.domain.registration.ClickRegistrationInteractor
import ru.zenriria.domain.registration.IClickRegistrationInteractor
import ru.zenriria.domain.registration.IRegistrationSmsCodeInteractor
import ru.zenriria.domain.registration.RegistrationSmsCodeInteractor
import ru.zenriria.domain.registration.check_address.CheckAddressInteractor
import ru.zenriria.domain.registration.check_address.CheckAddressMapper
import ru.zenriria.domain.registration.check_address.ClickOnCheckAddressInteractor
import ru.zenriria.domain.registration.check_address.ICheckAddressInteractor
import ru.zenriria.domain.registration.check_address.IClickOnCheckAddressInteractor
import ru.zenriria.domain.registration.house.HouseInteractor
import ru.zenriria.domain.registration.house.HouseMapper
import ru.zenriria.domain.registration.house.IHouseInteractor
import ru.zenriria.domain.registration.regions.CitiesInteractor
import ru.zenriria.domain.registration.regions.CitiesMapper
import ru.zenriria.domain.registration.regions.ICitiesInteractor
import ru.zenriria.domain.registration.register_address.IRegisterNewAddressInteractor
import ru.zenriria.domain.registration.register_address.RegisterNewAddressInteractor
import ru.zenriria.domain.registration.register_address.RegisterNewAddressMapper
import ru.zenriria.domain.registration.screen.IRegistrationAddressCombiner
import ru.zenriria.domain.registration.screen.RegistrationAddressCombiner
import ru.zenriria.domain.registration.street.IAddNewAddressButtonPressedInteractor
import ru.zenriria.domain.registration.street.IStreetsInteractor
import ru.zenriria.domain.registration.street.StreetsInteractor
import ru.zenriria.domain.registration.street.StreetsMapper
import ru.zenriria.domain.shop.ErrorOccurredAtOpenShopInteractor
import ru.zenriria.domain.shop.GetShopLinkInteractor
import ru.zenriria.domain.shop.IErrorOccurredAtOpenShopInteractor
import ru.zenriria.domain.shop.IGetShopLinkInteractor
import ru.zenriria.domain.shop.IShopLinkAvailableInteractor
import ru.zenriria.domain.shop.ShopLinkAvailableInteractor
import ru.zenriria.domain.shop.ShopMapper
import ru.zenriria.domain.subscriberGeofence.GetSubscriberGeofenceState
import ru.zenriria.domain.subscriberGeofence.IGetSubscriberGeofenceState
import ru.zenriria.domain.verification_code.CheckupVerificationCodeInteractor
import ru.zenriria.domain.verification_code.ICheckupVerificationCodeInteractor
import ru.zenriria.repo.free_hands.add_vector.FreeHandsAddVectorMapper
import ru.zenriria.repo.free_hands.check_vector.FreeHandsCheckVectorMapper
import ru.zenriria.repo.free_hands.delete_vector.FreeHandsDeleteVectorMapper
import ru.zenriria.repo.free_hands.entity.FreeHandsProfile
import ru.zenriria.repo.free_hands.status.FreeHandsStatusMapper
import ru.zenriria.domain.auth.login.IGetLoginFromLastAttemptInteractor
import ru.zenriria.domain.auth.login.GetLoginFromLastAttemptInteractor
import ru.zenriria.domain.auth.login.IDemoVideoShowInteractor
import ru.zenriria.domain.auth.login.DemoVideoShowInteractor
import ru.zenriria.domain.auth.auth_by_password.IPasswordButtonProgressShowInteractor
import ru.zenriria.domain.auth.auth_by_password.PasswordButtonProgressShowInteractor
import ru.zenriria.domain.auth.restore_password.IGetPhoneFromLastAttemptInteractor
import ru.zenriria.domain.auth.restore_password.GetPhoneFromLastAttemptInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessProgressHideInteractor
import ru.zenriria.domain.auth.restore_password.RestoreAccessProgressHideInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IQRGuestConfirmButtonProgressHideInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.QRGuestConfirmButtonProgressHideInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IGetGuestNameFromLastAttemptInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.GetGuestNameFromLastAttemptInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IGetGuestPhoneNumberFromLastAttemptInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.GetGuestPhoneNumberFromLastAttemptInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.IShowButtonResendCodeInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.ShowButtonResendCodeInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.IInsertSmsCodeProgressHideInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.InsertSmsCodeProgressHideInteractor
import ru.zenriria.domain.auth.restore_password.IInsertSmsCodeForRecoverPasswordProgressHideInteractor
import ru.zenriria.domain.auth.restore_password.InsertSmsCodeForRecoverPasswordProgressHideInteractor
import ru.zenriria.domain.registration.IInsertRegistrationSmsCodeProgressHideInteractor
import ru.zenriria.domain.registration.InsertRegistrationSmsCodeProgressHideInteractor
import ru.zenriria.domain.auth.storage.IContactAddressInteractor
import ru.zenriria.domain.auth.storage.ContactAddressInteractor
import ru.zenriria.domain.auth.confirmation.IConfirmationInteractor
import ru.zenriria.domain.auth.confirmation.ConfirmationInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IGuestQRAuthInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.GuestQRAuthInteractor
import ru.zenriria.domain.auth.login.IAuthInteractor
import ru.zenriria.domain.auth.login.AuthInteractor
import ru.zenriria.domain.auth.IAllAuthEvents
import ru.zenriria.domain.auth.AllAuthEvents
import ru.zenriria.domain.auth.IAuthScreenRouter
import ru.zenriria.domain.auth.AuthScreenRouter
import ru.zenriria.domain.auth.login.insertSmsCode.IAuthTokenInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.AuthTokenInteractor
import ru.zenriria.domain.auth.sendSms.ISendSmsInteractor
import ru.zenriria.domain.auth.sendSms.SendSmsInteractor
import ru.zenriria.domain.auth.confirmation.actions.ConfirmationMapper
import ru.zenriria.domain.auth.login.qrRegistrationGuest.GuestMapper
import ru.zenriria.domain.auth.storage.AllowNewAddressServiceStateInteractor
import ru.zenriria.domain.auth.storage.ContactAddressListInteractor
import ru.zenriria.domain.auth.storage.IAllowNewAddressServiceStateInteractor
import ru.zenriria.domain.auth.storage.IContactAddressListInteractor
import ru.zenriria.domain.registration.AddNewAddressButtonProgressHideInteractor
import ru.zenriria.domain.registration.IAddNewAddressButtonProgressHideInteractor

/**
 * Streams that a button interactor writes and another interactor reads; both definitions below
 * receive the same subject. The financial info banner's two are read by FinancialInfoStatus in
 * the app's appFinancialInfoModule.
 */
private val passwordButtonPressed = BehaviorSubject.create<Unit>()
/**
 * Written by DemoVideoButtonPressedInteractor and read by DemoVideoShowInteractor. A
 * BehaviorSubject replays its latest value to each new subscriber, so a press made before the
 * reader subscribes still reaches it, and every later subscription receives that same press again
 * at once.
 */
private val demoVideoButtonPressed = BehaviorSubject.create<Unit>()
/**
 * Written by AddNewAddressButtonPressedInteractor and read by
 * AddNewAddressButtonProgressHideInteractor. Unlike its neighbours this is a PublishSubject, which
 * keeps nothing: a press made while no subscription is open is lost, and a new subscriber sees
 * only presses made after it subscribed.
 */
private val addNewAddressButtonPressed = PublishSubject.create<Unit>()
/**
 * Handed to both DomophoneActivationInteractor and GetDomophoneActivationUserInput, which meet
 * only through it, so neither needs the other to be built. With no initial value a reader gets
 * nothing until the first event; after that, each new reader gets the latest one at once.
 */
private val domophoneActivationUserInput = BehaviorSubject.create<DomophoneActivationUserInputEvent>()
/**
 * Internal rather than private, so other files of this module can reach it. It starts empty: its
 * readers get no event until one is pushed, and after that each new subscriber gets the latest one
 * immediately.
 */
internal val financialInfoUserInput = BehaviorSubject.create<FinancialInfoUserInputEvent>()
/**
 * Also starts without a value, so a Boolean reader waits for the first write rather than seeing a
 * default false or true.
 */
internal val isFinancialInfoBannerClosed = BehaviorSubject.create<Boolean>()

/**
 * The free-hands vectors added in this run, with their place and photo: the add interactor writes
 * them, the check and delete interactors read them.
 */
private val freeHandsProfiles = BehaviorSubject.createDefault<List<FreeHandsProfile>>(emptyList())

/**
 * The domain interactors. Each is a single, so every screen shares one interactor's state.
 * Definitions reading repo types (IGetPrivateCamerasAvailableEvents, IGetPlaceEvents,
 * IGetActivationEvents, IGetAvailableProductsEvents, the APIs, AuthService, Storage, Gson) resolve
 * them from the repo module; LogoutController comes from the app module.
 */
val domainModule = module {
    // SelectedPlaceInteractor takes no dependencies; the reader and updater after it each take one
    // resolved dependency, found by the type of their constructor parameter when first built.
    single<ISelectedPlaceInteractor> { SelectedPlaceInteractor() }
    single<IGetSelectedPlaceInteractor> { GetSelectedPlaceInteractor(get()) }
    single<IUpdateSelectedPlaceInteractor> { UpdateSelectedPlaceInteractor(get()) }
    // The guest block status follows the same pattern: a store with no dependencies, then a reader
    // and an updater with one resolved dependency each.
    single<IGuestBlockStatusForSelectedPlaceInteractor> { GuestBlockStatusForSelectedPlaceInteractor() }
    single<IGetGuestBlockStatusForSelectedPlaceInteractor> { GetSelectedPlaceBlockStatusInteractor(get()) }
    single<IUpdateGuestBlockStatusForSelectedPlaceInteractor> { UpdateSelectedPlaceBlockStatusInteractor(get()) }
    // Declared without a type argument, so Koin binds it only to EngineerMenuInteractor itself; a
    // request for an interface it implements does not find this definition.
    single { EngineerMenuInteractor() }

    single<ICloseCurrentAddWizardInteractor> { CloseCurrentAddWizardInteractor() }
    // Built with no dependencies; every caller that resolves ICurrentConnectedNetworkInteractor
    // gets this one instance, so event reports and execute() readers share one object.
    single<ICurrentConnectedNetworkInteractor> { CurrentConnectedNetworkInteractor() }
    single<ILoadingProgressInteractor> { LoadingProgressInteractor() }
    single<IErrorOccurredAtOpenShopInteractor> { ErrorOccurredAtOpenShopInteractor() }

    // Both domophone definitions receive the file-level subject directly, so neither resolves the
    // other through Koin.
    single<IDomophoneActivationInteractor> { DomophoneActivationInteractor(domophoneActivationUserInput) }
    single<IGetDomophoneActivationUserInput> { GetDomophoneActivationUserInput(domophoneActivationUserInput) }
    single<IAccessControlSettingsDataInteractor> { AccessControlSettingsDataInteractor() }
    // PrivateCamerasAvailableMapper is created inside the lambda, so it is created once, when this
    // single is first requested.
    single<IGetPrivateCamerasAvailableData> { GetPrivateCamerasAvailableData(get(), PrivateCamerasAvailableMapper()) }

    single<IUserClickedOnPushInteractor> { UserClickedOnPushInteractor() }
    // EventsLoadedStatusInteractor and SelectedEventIdInteractor each take one resolved
    // dependency, looked up by parameter type.
    single<IEventsLoadedStatusInteractor> { EventsLoadedStatusInteractor(get()) }
    single<ISelectedEventIdInteractor> { SelectedEventIdInteractor(get()) }

    // Receives both financial-info subjects; their element types differ, so passing them in
    // swapped order would not compile.
    single<IFinancialInfoUserInputInteractor> {
        FinancialInfoUserInputInteractor(financialInfoUserInput, isFinancialInfoBannerClosed)
    }
    // RefreshDevicesPageInteractor takes nothing; the Get and Update definitions below take one
    // resolved dependency each, the same reader-and-writer split as the selected place.
    single<IRefreshDevicesPageInteractor> { RefreshDevicesPageInteractor() }
    single<IGetDevicesPageRefreshEventInteractor> { GetDevicesPageRefreshEventInteractor(get()) }
    single<IUpdateDevicesPageRefreshEventInteractor> { UpdateDevicesPageRefreshEventInteractor(get()) }

    single<IPressBackButtonInteractor> { PressBackButtonInteractor() }
    single<IPasswordInteractor> { PasswordInteractor() }
    // Each emission of this single's smsCode() can start one confirmation call in
    // AuthTokenInteractor, which uses it as its trigger.
    single<ISmsCodeInteractor> { SmsCodeInteractor() }
    single<IGuestFullNameInteractor> { GuestFullNameInteractor() }
    single<ICheckBoxStateInteractor> { CheckBoxStateInteractor() }
    // Writes into passwordButtonPressed, which PasswordButtonProgressShowInteractor reads; because
    // that subject is a BehaviorSubject, the reader gets the latest press even when it subscribes
    // after the press.
    single<IPasswordButtonPressedInteractor> { PasswordButtonPressedInteractor(passwordButtonPressed) }
    // Pairs with DemoVideoShowInteractor through demoVideoButtonPressed.
    single<IDemoVideoButtonPressedInteractor> { DemoVideoButtonPressedInteractor(demoVideoButtonPressed) }
    single<ILoginButtonPressedInteractor> { LoginButtonPressedInteractor() }
    single<IInviteButtonPressedInteractor> { InviteButtonPressedInteractor() }
    single<IQRCodeForInviteInteractor> { QRCodeForInviteInteractor() }
    single<IQRRegistrationGuestButtonPressedInteractor> { QRRegistrationGuestButtonPressedInteractor() }
    single<IApplyInvitationByDeeplink> { ApplyInvitationByDeeplink() }
    single<IDeeplinkInvitationInteractor> { DeeplinkInvitationInteractor() }
    // androidContext() throws when Koin was started without an Android context; the
    // TimeoutFormatter built here is made once and stays with the single timer for its whole life.
    single<ITimeoutCountDownTimer> { TimeoutCountDownTimer(TimeoutFormatter(androidContext())) }

    single<IPhoneNumberInteractor> { PhoneNumberInteractor() }
    single<IRestorePasswordInteractor> { RestorePasswordInteractor() }
    single<IRestoreAccessButtonPressedInteractor> { RestoreAccessButtonPressedInteractor() }
    // Of the restore-password definitions here, only the enable interactor takes a resolved
    // dependency; the rest take none.
    single<IRestoreAccessButtonEnableInteractor> { RestoreAccessButtonEnableInteractor(get()) }
    single<IRecoverPasswordSmsCodeInteractor> { RecoverPasswordSmsCodeInteractor() }

    single<IClickRegistrationInteractor> { ClickRegistrationInteractor() }
    single<IRegistrationSmsCodeInteractor> { RegistrationSmsCodeInteractor() }
    single<IClickOnCheckAddressInteractor> { ClickOnCheckAddressInteractor() }
    single<IRegistrationAddressCombiner> { RegistrationAddressCombiner() }
    // Writes into the addNewAddressButtonPressed PublishSubject, so a press reaches
    // AddNewAddressButtonProgressHideInteractor only if it is subscribed at that moment.
    single<IAddNewAddressButtonPressedInteractor> { AddNewAddressButtonPressedInteractor(addNewAddressButtonPressed) }

    single<IAppIdInteractor> { AppIdInteractor() }
    // OperatorIdInteractor takes one resolved dependency, while AppIdInteractor above takes none.
    single<IOperatorIdInteractor> { OperatorIdInteractor(get()) }
    // OperatorsInteractor takes three resolved dependencies. Koin picks each by the parameter's
    // declared type, not by any list position, so two parameters of one type would receive the
    // same single.
    single<IOperatorsInteractor> { OperatorsInteractor(get(), get(), get()) }
    single<IAttemptToShowPaymentAlertInteractor> { AttemptToShowPaymentAlertInteractor(get()) }
    single<ICheckupVerificationCodeInteractor> { CheckupVerificationCodeInteractor(get()) }
    // ShopMapper and AppIdMapper are created inline between two resolved arguments; their places
    // must follow GetShopLinkInteractor's constructor, since each get() takes its type from the
    // parameter where it stands.
    single<IGetShopLinkInteractor> { GetShopLinkInteractor(get(), ShopMapper(), AppIdMapper(), get()) }

    // These four data definitions each pair one resolved source with a mapper made inline;
    // MeasureDataMapper needs a resolved dependency of its own.
    single<IGetAvailableProductsData> { GetAvailableProductsData(get(), AvailableProductsMapper()) }
    single<IGetSubscriberGeofenceState> { GetSubscriberGeofenceState(get(), SubscriberGeofenceMapper()) }
    single<IGetGuestState> { GetGuestState(get(), GuestStateMapper()) }
    single<IGetMeasuresState> { GetMeasuresState(get(), MeasureDataMapper(get())) }
    // The activation mapper is composed here from a TariffMapper and an AdsMapper; all three are
    // created once, together with this single.
    single<IGetDomophoneActivationData> {
        GetDomophoneActivationData(get(), DomophoneActivationMapper(TariffMapper(), AdsMapper()))
    }
    single<IGetFreeHandActivationEventForSelectedPlace> { GetFreeHandActivationEventForSelectedPlace(get(), get()) }
    // The four user-image definitions each take one resolved dependency; only the save-to-storage
    // one also needs androidContext().
    single<IUserImageInteractor> { UserImageInteractor(get()) }
    single<IGetUserImageInteractor> { GetUserImageInteractor(get()) }
    // Because it calls androidContext(), this single cannot be built in a Koin setup without an
    // Android context.
    single<ISaveImageToStorageInteractor> { SaveImageToStorageInteractor(androidContext(), get()) }
    single<IUpdateUserProfileImageInteractor> { UpdateUserProfileImageInteractor(get()) }

    single<ISendSmsCodeForConfirmationInteractor> { SendSmsCodeForConfirmationInteractor() }
    single<IDataForInviteInteractor> { DataForInviteInteractor(get(), get()) }
    // DeeplinkMapper gets its own resolved dependency; the interactor's first three arguments are
    // resolved by parameter type.
    single<IDeeplinkAuthInteractor> { DeeplinkAuthInteractor(get(), get(), get(), DeeplinkMapper(get())) }
    // The storage ILoginInteractor, imported as IStoredLoginInteractor because it shares its
    // simple name with the log-in ILoginInteractor below; Koin keeps the two apart by full type,
    // and AuthTokenInteractor takes both.
    single<IStoredLoginInteractor> { StoredLoginInteractor(get(), get()) }
    // AuthTokenInteractor takes the InsertSMSCodeAction addresses it sends from this single's
    // loginActionsWithoutErrors().
    single<ILoginInteractor> { LoginInteractor(get(), get(), LoginMapper()) }
    single<ILoginButtonEnableInteractor> { LoginButtonEnableInteractor(get()) }
    single<ILoginButtonProgressHideInteractor> { LoginButtonProgressHideInteractor(get(), get(), get()) }
    single<IQRRegistrationGuestButtonEnableInteractor> { QRRegistrationGuestButtonEnableInteractor(get(), get()) }
    // This AuthByPasswordMapper is a separate instance from the one AuthTokenInteractor receives
    // below; each is built with a resolved dependency.
    single<ILoginByPasswordInteractor> { LoginByPasswordInteractor(get(), get(), get(), get(), AuthByPasswordMapper(get())) }
    // The restore-access interactor and its confirm step each get their own RestorePasswordMapper
    // and four resolved dependencies.
    single<IRestoreAccessInteractor> { RestoreAccessInteractor(get(), get(), get(), get(), RestorePasswordMapper()) }
    single<IRestoreAccessConfirmInteractor> {
        RestoreAccessConfirmInteractor(get(), get(), get(), get(), RestorePasswordMapper())
    }
    single<ILogoutInteractor> { LogoutInteractor(get(), get()) }
    // DeviceDataMapper takes no arguments and is made once, together with this single.
    single<IGetDeviceData> { GetDeviceData(get(), DeviceDataMapper()) }
    single<IGetDomophoneActivationStatus> { GetDomophoneActivationStatusMock(get(), get()) }
    // The status interactor does not receive freeHandsProfiles; each free-hands mapper here is
    // built with one resolved dependency.
    single<IFreeHandsStatusInteractor> { FreeHandsStatusInteractor(get(), FreeHandsStatusMapper(get())) }
    // The add, check and delete interactors receive freeHandsProfiles directly; it starts as an
    // empty list, so check and delete read an empty list until a vector is added in this run.
    single<IFreeHandsAddVectorInteractor> {
        FreeHandsAddVectorInteractor(get(), get(), FreeHandsAddVectorMapper(get()), freeHandsProfiles)
    }
    single<IFreeHandsCheckVectorInteractor> {
        FreeHandsCheckVectorInteractor(get(), FreeHandsCheckVectorMapper(get()), freeHandsProfiles)
    }
    single<IFreeHandsDeleteVectorInteractor> {
        FreeHandsDeleteVectorInteractor(get(), FreeHandsDeleteVectorMapper(get()), freeHandsProfiles)
    }
    // Takes five resolved dependencies and, unlike the three vector interactors, not the shared
    // profiles subject.
    single<IFreeHandsErrorsInteractor> { FreeHandsErrorsInteractor(get(), get(), get(), get(), get()) }

    // Each address lookup pairs a mapper, built with one resolved dependency, with one or two more
    // resolved arguments.
    single<ICitiesInteractor> { CitiesInteractor(get(), CitiesMapper(get())) }
    single<IStreetsInteractor> { StreetsInteractor(get(), StreetsMapper(get()), get()) }
    single<IHouseInteractor> { HouseInteractor(get(), HouseMapper(get()), get()) }
    // Five resolved arguments come before the inline CheckAddressMapper, matching the
    // constructor's parameter order.
    single<ICheckAddressInteractor> { CheckAddressInteractor(get(), get(), get(), get(), get(), CheckAddressMapper(get())) }
    // The inline RegisterNewAddressMapper sits fourth, between resolved arguments, as the
    // constructor's order requires.
    single<IRegisterNewAddressInteractor> {
        RegisterNewAddressInteractor(get(), get(), get(), RegisterNewAddressMapper(get()), get())
    }

    single<IShopLinkAvailableInteractor> { ShopLinkAvailableInteractor(get()) }
    single<IGetDemoVideoInteractor> {
        // The commonAppId property is read once, when this single is first built; if it is
        // missing, AppId.ERTH is used, and a value set later does not reach the built interactor.
        GetDemoVideoInteractor(get(), DemoVideoMapper(), getKoin().getProperty("commonAppId", AppId.ERTH))
    }
    single<IDemoVideoAvailableInteractor> { DemoVideoAvailableInteractor(get()) }

    // The older log-in's flow: its steps (AuthScreenRouter over AllAuthEvents) and the interactors its screens read.
    single<IContactAddressInteractor> { ContactAddressInteractor(get(), get(), get()) }
    // ConfirmationMapper is built with a resolved dependency; the interactor's four other
    // arguments are resolved by parameter type.
    single<IConfirmationInteractor> { ConfirmationInteractor(get(), get(), get(), get(), ConfirmationMapper(get())) }
    // Seven resolved dependencies, then a GuestMapper that needs none.
    single<IGuestQRAuthInteractor> { GuestQRAuthInteractor(get(), get(), get(), get(), get(), get(), get(), GuestMapper()) }
    single<IAuthInteractor> { AuthInteractor(get(), get(), get()) }
    // AuthTokenInteractor builds and shares its request chain in its constructor. Building this
    // single therefore also builds the storage and log-in ILoginInteractor,
    // IContactAddressInteractor and ISmsCodeInteractor singles, and calls their stream methods at
    // once.
    single<IAuthTokenInteractor> { AuthTokenInteractor(get(), get(), get(), get(), get(), get(), AuthByPasswordMapper(get())) }
    single<IAllAuthEvents> {
        // Sixteen resolved dependencies, the most in this module; if two of its parameters share a
        // type, both receive the same single.
        AllAuthEvents(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // Nine resolved dependencies; building this router first builds any of them not yet created,
    // so its creation can cascade through the singles it needs.
    single<IAuthScreenRouter> { AuthScreenRouter(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single<ISendSmsInteractor> { SendSmsInteractor(get(), get()) }
    // This and the other FromLastAttempt readers below each take two resolved dependencies.
    single<IGetLoginFromLastAttemptInteractor> { GetLoginFromLastAttemptInteractor(get(), get()) }
    // Reads the demoVideoButtonPressed subject as its first argument, ahead of one resolved
    // dependency.
    single<IDemoVideoShowInteractor> { DemoVideoShowInteractor(demoVideoButtonPressed, get()) }
    // Reads passwordButtonPressed as its third argument, after two resolved dependencies; the
    // subject replays the latest press to any subscription this interactor opens later.
    single<IPasswordButtonProgressShowInteractor> { PasswordButtonProgressShowInteractor(get(), get(), passwordButtonPressed) }
    single<IGetPhoneFromLastAttemptInteractor> { GetPhoneFromLastAttemptInteractor(get(), get()) }
    single<IRestoreAccessProgressHideInteractor> { RestoreAccessProgressHideInteractor(get(), get()) }
    single<IQRGuestConfirmButtonProgressHideInteractor> { QRGuestConfirmButtonProgressHideInteractor(get(), get()) }
    single<IGetGuestNameFromLastAttemptInteractor> { GetGuestNameFromLastAttemptInteractor(get(), get()) }
    single<IGetGuestPhoneNumberFromLastAttemptInteractor> { GetGuestPhoneNumberFromLastAttemptInteractor(get(), get()) }
    single<IShowButtonResendCodeInteractor> {
        // Eleven resolved dependencies, second only to AllAuthEvents in this module.
        ShowButtonResendCodeInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The three SMS-code progress-hide interactors here each take two resolved dependencies.
    single<IInsertSmsCodeProgressHideInteractor> { InsertSmsCodeProgressHideInteractor(get(), get()) }
    single<IInsertSmsCodeForRecoverPasswordProgressHideInteractor> {
        InsertSmsCodeForRecoverPasswordProgressHideInteractor(get(), get())
    }
    single<IInsertRegistrationSmsCodeProgressHideInteractor> { InsertRegistrationSmsCodeProgressHideInteractor(get(), get()) }
    // The contact-address list and the new-address service state each take one resolved
    // dependency.
    single<IContactAddressListInteractor> { ContactAddressListInteractor(get()) }
    single<IAllowNewAddressServiceStateInteractor> { AllowNewAddressServiceStateInteractor(get()) }
    single<IAddNewAddressButtonProgressHideInteractor> {
        // Reads the addNewAddressButtonPressed PublishSubject after two resolved dependencies, so
        // it sees only presses made while it is subscribed.
        AddNewAddressButtonProgressHideInteractor(get(), get(), addNewAddressButtonPressed)
    }
}
