package ru.dorvolio.intercom.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode.InsertVerificationCodeViewModel

/**
 * The verification code screen's view model. Its check interactor and countdown timer come from
 * the domain module, the schedulers factory from the repo module.
 */
val appInsertVerificationCode = module {
    viewModel { InsertVerificationCodeViewModel(get(), get(), get()) }
}
