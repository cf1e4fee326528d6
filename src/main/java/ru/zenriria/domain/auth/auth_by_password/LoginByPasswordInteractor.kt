/*
 * Runs password login as an Rx pipeline. Each execute pushes a trigger, which is paired with the
 * latest login and password and turned into one authByPassword request. The reply is mapped to an
 * AuthByPasswordResponse and fanned out through one shared stream, which the two public streams
 * filter into EnterAction results and everything else. A successful entry hands its token to
 * AuthService before subscribers see it.
 */
package ru.zenriria.domain.auth.auth_by_password

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone

import kotlin.Pair
import kotlin.Unit

import ru.zenriria.domain.auth.EnterType
import ru.zenriria.domain.auth.IAuthMapper
import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse
import ru.zenriria.domain.auth.auth_by_password.actions.EnterAction
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.domain.auth.storage.IPasswordInteractor
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.IMyHomeAuthApi
import ru.zenriria.repo.auth.LoginContract
import ru.zenriria.repo.auth.LoginData
import ru.zenriria.repo.http.AuthService

class LoginByPasswordInteractor(
        private val login: ILoginInteractor,
        private val password: IPasswordInteractor,
        private val repo: IMyHomeAuthApi,
        private val authService: AuthService,
        private val mapper: IAuthMapper)
    : ILoginByPasswordInteractor {
    /**
     * A BehaviorSubject keeps the last trigger, so a fresh subscription to the chain replays the
     * previous execute.
     */
    private val tryAuth: BehaviorSubject<Unit> = BehaviorSubject.create()
    /**
     * Built once at construction. share makes both filtered streams use one upstream, so one
     * trigger sends one request rather than one per subscriber.
     */
    private val authActionsAndErrors: Observable<AuthByPasswordResponse> = authActionsAndErrors()

    private fun isAction(it: AuthByPasswordResponse): Boolean {
        return it is EnterAction
    }

    override fun execute() = tryAuth.onNext(Unit)

    override fun actionsWithoutErrors(): Observable<AuthByPasswordResponse> {
        return authActionsAndErrors.filter(::isAction)
    }

    override fun errors(): Observable<AuthByPasswordResponse> {
        return authActionsAndErrors.filter{ !isAction(it)}
    }

    private fun authActionsAndErrors(): Observable<AuthByPasswordResponse>{
        // withLatestFrom drops triggers until login() and password() have each emitted, and it
        // never fires on their changes alone.
        return tryAuth
                .withLatestFrom(
                        login.login(),
                        this.password.password(),
                        Function3<Unit, LoginData, String, Pair<String, String>> { _, loginData, password -> Pair(loginData.data, password)}
                )
                .switchMap {
                    // switchMap drops the reply of an earlier request still in flight when a new
                    // trigger arrives. One clock reading feeds both timestamps, so the body and
                    // the checksum name the same moment.
                    val nowData = getNow()
                    val bodyTimestamp = getTimestamp(nowData)
                    val checkSumTimestamp = getErthTimestamp(nowData)
                    // The password is sent as its Base64 SHA-1. The MD5 checksum joins client id,
                    // grant type, login, plain password, compact timestamp and secret in that
                    // order. A failed request becomes an UNKNOWN_ERROR response, so the outer
                    // chain survives for later triggers.
                    return@switchMap repo.authByPassword(
                            it.first,
                            LoginContract(
                                    it.first,
                                    bodyTimestamp,
                                    AuthUtils.encode(it.second),
                                    AuthUtils.encodeMD5(IErthAPI.CLIENT_ID, IErthAPI.GRANT_TYPE, it.first, it.second, checkSumTimestamp, IErthAPI.SECRET)
                            )
                    )
                    .onErrorReturnItem(AuthResponse(AuthByPasswordResponse.Code.UNKNOWN_ERROR.code))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .toObservable()
                }
                .onErrorReturnItem(AuthResponse(AuthByPasswordResponse.Code.UNKNOWN_ERROR.code))
                .map { mapper.map(it, EnterType.ENTER_BY_ACCOUNT) }
                .doOnNext {
                    // This runs before share emits, so the token is stored before any subscriber
                    // sees the EnterAction.
                    if (it is EnterAction)
                        authService.updateToken(it.token)
                }
                .share()
    }

    /**
     * Returns an Instant on API 26 and above and a Date below it. Both formatters test the same
     * condition, so their casts match this value.
     */
    private fun getNow(): Any {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Instant.now()
        } else Date()
    }

    /**
     * Builds the body timestamp in UTC ISO form. Below API 26 it always carries milliseconds,
     * while ISO_INSTANT prints fractional digits only when they are nonzero.
     */
    private fun getTimestamp(nowData: Any): String {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val instant = nowData as? Instant
            instant?.let {instant ->
                DateTimeFormatter.ISO_INSTANT.withLocale(java.util.Locale.getDefault()).format(instant)
            } ?: let{
                BAD_VALUE
            }
        }else{
            val date = nowData as? Date
            date?.let {date ->
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.getDefault())
                dateFormatter.setTimeZone(TimeZone.getTimeZone("Z"))
                dateFormatter.format(date)
            } ?: let{
                BAD_VALUE
            }

        }
    }

    /**
     * Builds the checksum timestamp: fourteen digits, from year through seconds, in UTC with no
     * separators.
     */
    private fun getErthTimestamp(nowData: Any): String {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val instant = nowData as? Instant
            instant?.let {instant ->
                DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withLocale(java.util.Locale.getDefault()).withZone(ZoneId.of("Z")).format(instant)
            } ?: let{
                BAD_VALUE
            }
        }else{
            val date = nowData as? Date
            date?.let{ date ->
                val dateFormatter = SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.getDefault())
                dateFormatter.timeZone = TimeZone.getTimeZone("Z")
                dateFormatter.format(date)
            } ?: let{
                BAD_VALUE
            }
        }
    }

    companion object{
        /**
         * Returned when the time value is not the type the API level expects.
         */
        const val BAD_VALUE = "-1"
    }

}
