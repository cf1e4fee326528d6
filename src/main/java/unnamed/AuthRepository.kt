package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.zenriria.domain.auth.EnterType
import ru.zenriria.domain.auth.IAuthMapper
import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse
import ru.zenriria.domain.auth.auth_by_password.actions.EnterAction
import ru.zenriria.domain.auth.login.ILoginInteractor
import ru.zenriria.domain.auth.login.actions.InsertPasswordAction
import ru.zenriria.domain.auth.login.actions.InsertSMSCodeAction
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.ContractAddress
import ru.zenriria.repo.auth.IMyHomeAuthApi
import ru.zenriria.repo.auth.LoginPhone
import ru.zenriria.repo.auth.LoginType
import ru.zenriria.repo.http.Token
import ru.zenriria.domain.auth.storage.ILoginInteractor as IStoredLoginInteractor

/**
 * The sign-in flow's event streams: auth events from the sign-in steps, session events from the
 * session they open. The phone number and the login request are the domain's; the code is
 * confirmed here and the tokens it brings are stored as the app's credentials.
 */
class AuthRepository(
    val login: ILoginInteractor,
    val storedLogin: IStoredLoginInteractor,
    private val api: IMyHomeAuthApi,
    private val mapper: IAuthMapper,
    private val credentials: AuthCredentialsStore,
) {
    private val sessionEvents = PublishSubject.create<AuthEvent>()

    /**
     * The address the last answer asking for a code named; the code is confirmed for it.
     */
    @Volatile
    var codeAddress: ContractAddress = ContractAddress()
        private set

    /**
     * A login answer asks for the next screen: the SMS code or the password.
     */
    private val authEvents: Observable<AuthEvent> = login.loginActionsWithoutErrors()
        .filter { it is InsertSMSCodeAction || it is InsertPasswordAction }
        .map<AuthEvent> { response ->
            if (response is InsertSMSCodeAction) {
                codeAddress = response.address
                AuthScreenRequest(AuthScreens.SMS_CODE)
            } else {
                AuthScreenRequest(AuthScreens.PASSWORD)
            }
        }
        .share()

    fun authEvents(): Observable<AuthEvent> = authEvents

    fun sessionEvents(): Observable<AuthEvent> = sessionEvents

    fun phone(): String = storedLogin.getLogin().data

    /**
     * Keeps the number typed; the next login request is made for it.
     */
    fun updatePhone(phone: String) = storedLogin.update(LoginType.AUTH_BY_CONFIRMATION, phone)

    /**
     * Asks the server how the number signs in; for a code it sends one again.
     */
    fun requestLogin() = login.execute()

    /**
     * Signs in with the SMS code; a failed call reads as an unknown error.
     */
    fun confirmCode(code: String): Single<AuthByPasswordResponse> {
        val phone = phone()
        val address = codeAddress
        val body = LoginPhone(address.operatorId, phone, address.accountId, address.profileId, code, null, address.subscriberId)
        return api.authByConfirmation(phone, body)
            .onErrorReturnItem(AuthResponse(AuthByPasswordResponse.Code.UNKNOWN_ERROR.code))
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it, EnterType.ENTER_BY_ACCOUNT) }
            .doOnSuccess { if (it is EnterAction) openSession(it.token) }
    }

    fun openSession(token: Token) {
        credentials.save(AuthCredentials(token.accessToken, null, token.refreshToken, null))
        sessionEvents.onNext(SessionOpened)
    }
}

class AuthInteractor(val repository: AuthRepository)
