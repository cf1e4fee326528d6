/*
 * Every get() takes its type from the constructor parameter it fills, so only a change in a
 * constructor's parameter count needs a change here. The view models are created only when a
 * screen asks for one, and their dependencies are looked up at that moment. So startLegacy can
 * load this module before the configurators add the domain and core definitions. A missing
 * definition fails when the screen opens, not when the module loads.
 */
package ru.dorvolio.intercom.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.dorvolio.intercom.awesome_auth.screen.chooseAddress.ChooseAddressViewModel
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model.InsertSmsCodeForConfirmationViewModel
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model.InsertSmsCodeForDeeplinkViewModel
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model.InsertSmsCodeForGuestInviteViewModel
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model.InsertSmsCodeForRecoverPasswordViewModel
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model.InsertSmsCodeForRegistrationViewModel
import ru.dorvolio.intercom.awesome_auth.screen.login.LoginViewModel
import ru.dorvolio.intercom.awesome_auth.screen.newAddress.NewAddressViewModel
import ru.dorvolio.intercom.awesome_auth.screen.password.PasswordViewModel
import ru.dorvolio.intercom.awesome_auth.screen.qrRegistrationGuest.QRRegistrationGuestViewModel
import ru.dorvolio.intercom.awesome_auth.screen.recoverPasswordScreen.RecoverPasswordViewModel

/**
 * The older log-in's view models (awesome_auth). Their interactors come from the domain module, the event logs from
 * the core module.
 */
val appAwesomeAuthModule = module {
    // LoginViewModel takes twelve dependencies, more than any other view model here.
    viewModel { LoginViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { PasswordViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { RecoverPasswordViewModel(get(), get(), get(), get(), get()) }
    viewModel { QRRegistrationGuestViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // These two confirmation view models each take nine dependencies, so their get() counts must
    // match nine constructor parameters.
    viewModel { InsertSmsCodeForConfirmationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { InsertSmsCodeForDeeplinkViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { InsertSmsCodeForGuestInviteViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { InsertSmsCodeForRecoverPasswordViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { InsertSmsCodeForRegistrationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ChooseAddressViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { NewAddressViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
