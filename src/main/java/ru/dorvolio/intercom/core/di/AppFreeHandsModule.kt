package ru.dorvolio.intercom.core.di

import io.reactivex.subjects.PublishSubject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.dorvolio.intercom.free_hands.activation.FreeHandsModalActivationViewModel
import ru.dorvolio.intercom.free_hands.ads_item.FreeHandsActivationViewModel
import ru.dorvolio.intercom.free_hands.presentation.FreeHandsActivationInteractor
import ru.dorvolio.intercom.free_hands.presentation.IFreeHandsActivationInteractor
import ru.zenriria.domain.free_hands.FreeHandsActivationUserInputInteractor
import ru.zenriria.repo.free_hands.activation.FreeHandsActivationMapper
import ru.zenriria.domain.free_hands.IFreeHandsActivationUserInputInteractor
import ru.zenriria.domain.free_hands.common.FreeHandsInteractor
import ru.zenriria.domain.free_hands.common.IFreeHandsInteractor
import ru.zenriria.domain.free_hands.entity.FreeHandsActivationUserInputEvent
import ru.zenriria.domain.free_hands.ui.FreeHandActivationStatus
import ru.zenriria.domain.free_hands.ui.IFreeHandActivationStatus

/**
 * The user's clicks on the free-hands banner and modal window; the input interactor writes it and
 * the banner status reads it.
 */
private val freeHandsActivationUserInput = PublishSubject.create<FreeHandsActivationUserInputEvent>()

/**
 * The free-hands banner and modal window of the devices tab. IGetFreeHandActivationEventForSelectedPlace
 * and IGetUserImageInteractor come from the domain module.
 */
val appFreeHandsModule = module {
    single<IFreeHandsActivationUserInputInteractor> {
        FreeHandsActivationUserInputInteractor(freeHandsActivationUserInput)
    }
    single<IFreeHandActivationStatus> {
        FreeHandActivationStatus(freeHandsActivationUserInput, get())
    }
    single<IFreeHandsActivationInteractor> {
        FreeHandsActivationInteractor(get())
    }
    single<ru.zenriria.domain.free_hands.IFreeHandsActivationInteractor> {
        ru.zenriria.domain.free_hands.FreeHandsActivationInteractor(freeHandsActivationUserInput, get(), get(), FreeHandsActivationMapper(get()))
    }
    viewModel<FreeHandsModalActivationViewModel> {
        FreeHandsModalActivationViewModel(get(), get(), get())
    }
    viewModel<FreeHandsActivationViewModel> {
        FreeHandsActivationViewModel(get(), get(), get())
    }
    // The feature's streams (the socket's events for the banner among them), subscribed by the devices tab.
    single<IFreeHandsInteractor> {
        FreeHandsInteractor(freeHandsActivationUserInput, get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
