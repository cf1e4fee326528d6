/*
 * Builds the modal's single view event by pairing the newest user image with the free-hands
 * activation event for the selected place, and derives the connect button's enabled state from
 * that event plus the checkbox. Clicks and closing are passed straight to the activation
 * interactor. Both streams reach the view as LiveData with LATEST backpressure. The property order
 * matters: the button stream reads the event stream while the class initialises, so the events
 * property must be declared first.
 */
package ru.dorvolio.intercom.free_hands.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import ru.dorvolio.intercom.free_hands.presentation.IFreeHandsActivationInteractor
import ru.zenriria.domain.free_hands.IGetFreeHandActivationEventForSelectedPlace
import ru.zenriria.domain.free_hands.image.IGetUserImageInteractor
import ru.zenriria.domain.free_hands.image.UserImage

class FreeHandsModalActivationViewModel(
    private val freeHandsActivationInteractor: IFreeHandsActivationInteractor,
    private val getUserImage: IGetUserImageInteractor,
    private val getFreeHandsEvents: IGetFreeHandActivationEventForSelectedPlace
) : ViewModel(), IFreeHandsModalActivationViewModel {

    /**
     * Хранит состояние чекбокса
     */
    private val checkBoxStatus = BehaviorSubject.create<Boolean>()

    /**
     * Единственный поток со всеми событиями, котрые описаны в [FreeHandsEvent]
     */
    private val freeHandsEvents = freeHandsEventsFromUILayer()

    /**
     * Поток для обработки состояния кнопки подключения [tryActivation]
     */
    private val isButtonEnable = getIsButtonEnable()

    override fun tryActivation() {
        freeHandsActivationInteractor.clickStartActivationButton()
    }

    override fun changeCheckBox(isOffered: Boolean) {
        // The subject replays the latest value, so a new subscriber to the button stream gets the
        // current checkbox state at once.
        checkBoxStatus.onNext(isOffered)
    }

    override fun closeModalWindow() {
        freeHandsActivationInteractor.closeModalWindow()
    }

    override fun isButtonEnable(): LiveData<Boolean> {
        // LATEST drops older values when the view lags, so only the newest enabled state is
        // delivered.
        return LiveDataReactiveStreams.fromPublisher(isButtonEnable.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun freeHandsEvents(): LiveData<FreeHandsEvent> {
        return LiveDataReactiveStreams.fromPublisher(freeHandsEvents.toFlowable(BackpressureStrategy.LATEST))
    }

    private fun freeHandsEventsFromUILayer(): Observable<FreeHandsEvent> {
        // combineLatest emits only after both sources have emitted at least once. An empty image
        // list becomes UserImage.empty(), so the placeholder can be used.
        return Observable.combineLatest(
            getUserImage.execute().map { list -> if (list.isNotEmpty()) list.last() else UserImage.empty() },
            getFreeHandsEvents.execute(),
            BiFunction { image: UserImage, event: ru.zenriria.domain.free_hands.entity.FreeHandsEvent ->
                image to event
            })
            .filter { (_, event) -> event.isNotEmpty() }
            .map { (image, event) ->
                val ads = event.ads[0]
                FreeHandsEvent(
                    image.path,
                    event.agreementUrl,
                    event.price.toInt(),
                    ads.title,
                    ads.info
                )
            }
    }

    private fun getIsButtonEnable(): Observable<Boolean> {
        // startWith(false) keeps the button disabled until the checkbox changes. A blank offerUrl
        // enables it anyway: offerUrl "" gives true, while a non-blank offerUrl with an unticked
        // box gives false.
        return Observable.combineLatest(
            checkBoxStatus.startWith(false),
            freeHandsEvents,
            BiFunction { t1: Boolean, t2: FreeHandsEvent -> if (t2.offerUrl.isBlank()) true else t1 }
        )
    }

}
