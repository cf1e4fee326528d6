/*
 * Turns each contact address pushed to the send-SMS trigger into a confirmation API call, then
 * splits the mapped replies into two streams. Each trigger is combined with the latest login and
 * the latest stored contact address, and the request uses the newest address that has an operator.
 * A failed call is replaced by a response with FailAction's code. Both public streams filter one
 * shared pipeline: InsertSMSCodeAction goes to the actions stream and every other response goes to
 * the errors stream.
 */
package ru.zenriria.domain.auth.confirmation

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import ru.zenriria.domain.auth.IMapper
import ru.zenriria.domain.auth.confirmation.actions.ConfirmationResponse
import ru.zenriria.domain.auth.confirmation.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.storage.IContactAddressInteractor
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.ContractAddress
import ru.zenriria.repo.auth.IMyHomeAuthApi
import ru.zenriria.repo.auth.LoginData

class ConfirmationInteractor(
        private val loginInteractor: ILoginInteractor,
        private val myHomeAuthApi: IMyHomeAuthApi,
        private val contactAddressInteractor: IContactAddressInteractor,
        private val sendSmsCodeForConfirmationInteractor: ISendSmsCodeForConfirmationInteractor,
        private val mapper: IMapper<AuthResponse, ConfirmationResponse>
) : IConfirmationInteractor {

    /**
     * Declared before the two filtered fields because property initializers run in order; below
     * them, the filters would be applied to a still-null field.
     */
    private val confirmationActionsAndErrors: Observable<ConfirmationResponse> = confirmationActionsAndErrors()
    private val guestConfirmationActionsWithoutErrors: Observable<ConfirmationResponse> =
            confirmationActionsAndErrors.filter { isAction(it) }
    private val onlyConfirmationErrors: Observable<ConfirmationResponse> =
            confirmationActionsAndErrors.filter { !isAction(it) }

    override fun guestConfirmationActionsWithoutErrors() = guestConfirmationActionsWithoutErrors

    override fun onlyConfirmationErrors() = onlyConfirmationErrors

    private fun isAction(response: ConfirmationResponse) = response is InsertSMSCodeAction

    /**
     * withLatestFrom drops triggers until login has emitted. startWith supplies a blank
     * ContractAddress so the stored address never holds triggers back.
     */
    private fun confirmationActionsAndErrors() = sendSmsCodeForConfirmationInteractor.execute()
            .withLatestFrom(
                    loginInteractor.login(),
                    contactAddressInteractor.contactAddress().startWith(ContractAddress()),
                    Function3<ContractAddress, LoginData, ContractAddress, Pair<String, ContractAddress?>> { contactAddress, phoneNumber, contactAddressLast ->
                        // Without an operator in the new address, fall back to the last known one (or none, sent as an empty address)
                        if (contactAddress.operatorId == OPERATOR_ID_INCORRECT) {
                            // For example, a trigger with operatorId 0 and a stored address with
                            // operatorId 5 sends the stored one. If both are 0, null passes on and
                            // becomes an empty ContractAddress in the request.
                            phoneNumber.data to if (contactAddressLast.operatorId == OPERATOR_ID_INCORRECT) null else contactAddressLast
                        } else {
                            // Side effect inside the combiner: a trigger that has an operator is
                            // saved through the contact-address interactor before it is sent.
                            contactAddressInteractor.update(contactAddress)
                            phoneNumber.data to contactAddress
                        }
                    }
            )
            .switchMap {
                myHomeAuthApi.confirmation(
                        login = it.first,
                        contractAddress = it.second ?: ContractAddress()
                )
                        .onErrorReturnItem(
                                AuthResponse(
                                        code = ConfirmationResponse.Code.FailAction.code
                                )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .toObservable()
            }
            .map { mapper.map(it) }
            .share()

    @Suppress("CompanionObjectInExtension")
    companion object {
        private const val OPERATOR_ID_INCORRECT = 0L
    }
}
