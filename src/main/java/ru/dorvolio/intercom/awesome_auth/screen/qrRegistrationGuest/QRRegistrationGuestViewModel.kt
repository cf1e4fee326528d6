/*
 * Exposes the guest QR registration form to the view as LiveData and sends the user's edits and
 * presses to domain interactors. The interactors' reactive streams are turned into Flowables that
 * keep only the latest value, then wrapped as LiveData. LiveData only subscribes while it has an
 * active observer. Edits to the phone and name fields, and the button press, go straight to the
 * interactors; the class itself holds no form state.
 */
package ru.dorvolio.intercom.awesome_auth.screen.qrRegistrationGuest

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy

import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IGetGuestNameFromLastAttemptInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IGetGuestPhoneNumberFromLastAttemptInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IQRGuestConfirmButtonProgressHideInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IQRRegistrationGuestButtonEnableInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IQRRegistrationGuestButtonPressedInteractor
import ru.zenriria.domain.auth.storage.IGuestFullNameInteractor
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.repo.auth.LoginType

class QRRegistrationGuestViewModel(
        private val loginInteractor: ILoginInteractor,
        private val guestFullNameInteractor: IGuestFullNameInteractor,
        private val buttonEnableInteractor: IQRRegistrationGuestButtonEnableInteractor,
        private val buttonPressedInteractor: IQRRegistrationGuestButtonPressedInteractor,
        private val qrGuestConfirmButtonProgressHideInteractor: IQRGuestConfirmButtonProgressHideInteractor,
        private val getGuestNameFromLastAttemptInteractor: IGetGuestNameFromLastAttemptInteractor,
        private val getGuestPhoneNumberFromLastAttemptInteractor: IGetGuestPhoneNumberFromLastAttemptInteractor,
        private val logger: ILogger): ViewModel(), IQRRegistrationGuestViewModel {
    override fun phoneData(): LiveData<String> {
        // Each call builds a new LiveData with its own subscription, so a caller should observe
        // the returned instance rather than call again. With BackpressureStrategy.LATEST,
        // emissions that arrive faster than they are delivered are dropped, and only the newest is
        // kept.
        val liveData = LiveDataReactiveStreams.fromPublisher(getGuestPhoneNumberFromLastAttemptInteractor.execute().toFlowable(BackpressureStrategy.LATEST))
        return liveData
    }

    override fun fullNameData(): LiveData<String> {
        // Same wrapping as phoneData, but fed by the guest name saved from the last attempt.
        val liveData = LiveDataReactiveStreams.fromPublisher(getGuestNameFromLastAttemptInteractor.execute().toFlowable(BackpressureStrategy.LATEST))
        return liveData
    }

    override fun phoneChange(phone: String) {
        // The phone is stored under LoginType.GUEST_CONFIRMATION, which keeps it apart from the
        // other login types held by the same interactor.
        loginInteractor.update(LoginType.GUEST_CONFIRMATION, phone)
    }

    override fun fullNameChange(fullName: String) {
        guestFullNameInteractor.update(fullName)
    }

    override fun buttonPressed() {
        // Logs a metrics event tagged with a fixed message code before the press is handled.
        logger.log(Logger.Tag.METRICS, "message" to "209")

        // Takes no arguments, so the interactor must read the phone and name from what phoneChange
        // and fullNameChange stored earlier.
        buttonPressedInteractor.update()
    }

    /**
     * An error from the stream is rethrown by LiveDataReactiveStreams rather than delivered.
     */
    override fun isProgressHide(): LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(qrGuestConfirmButtonProgressHideInteractor.execute()
            .toFlowable(BackpressureStrategy.LATEST))


    /**
     * Drives the confirm button's enabled state; each call builds a new LiveData, as in phoneData.
     */
    override fun isButtonEnable(): LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(buttonEnableInteractor.execute()
                .toFlowable(BackpressureStrategy.LATEST))


}
