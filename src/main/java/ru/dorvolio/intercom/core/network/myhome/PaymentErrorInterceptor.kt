/*
 * Turns payment-related HTTP errors into a PaymentException that carries a payment URL, and passes
 * other responses through. intercept runs the request, and responseProcessing throws on status
 * 402, or on status 500 when the body's errorCode is 17003. The catch then rebuilds the exception
 * with a URL fetched synchronously through the payment alert interactor. Bodies are parsed by
 * mapToBaseResponse, which peeks at the body so later readers still get it.
 */
package ru.dorvolio.intercom.core.network.myhome

import android.content.Context
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.zenriria.domain.R
import ru.zenriria.domain.paymentAlert.IAttemptToShowPaymentAlertInteractor
import ru.zenriria.repo.http.BaseResponse
import ru.zenriria.repo.http.PaymentException
import java.io.IOException

class PaymentErrorInterceptor : Interceptor, KoinComponent {

    companion object {
        private const val PAYMENT_REQUIRED_CODE = 402
        private const val INTERNAL_SERVER_ERROR_CODE = 500
        private const val PAYMENT_REQUIRED_FAIL_ERROR_CODE = 17003
    }

    private val gson: Gson by inject()
    private val context: Context by inject()
    private val attemptToShowPaymentAlertInteractor: IAttemptToShowPaymentAlertInteractor by inject()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = try {
        val response = chain.proceed(chain.request())
        response.responseProcessing()
    } catch (ex: PaymentException) {
        // Only PaymentException is caught here, so other failures from proceed propagate as they
        // are.
        throw paymentException(ex.errorMessage)
    }

    // Blocks until the payment alert interactor reports the payment URL; errors are ignored.
    private fun paymentException(errorMessage: String): PaymentException {
        var paymentUrl: String? = null
        // paymentUrl stays null if the interactor fails or emits nothing, and if it emits several
        // values the last one wins.
        attemptToShowPaymentAlertInteractor.execute().blockingSubscribe({ paymentUrl = it }, {})
        return PaymentException(errorMessage, paymentUrl)
    }

    @Throws(IOException::class)
    private fun Response.responseProcessing() = when (code) {
        // The fallback string is used only when a parsed body has a null errorMessage, because an
        // unparseable body already yields the unknown-error text.
        PAYMENT_REQUIRED_CODE ->
            throw PaymentException(
                errorMessage = mapToBaseResponse().errorMessage
                        ?: context.getString(R.string.error_payment_required_fail)
            )
        INTERNAL_SERVER_ERROR_CODE -> {
            val baseResponse = mapToBaseResponse()
            when (baseResponse.errorCode) {
                // errorCode is held as text, so the numeric constant is turned into a string
                // before matching.
                PAYMENT_REQUIRED_FAIL_ERROR_CODE.toString() ->
                    throw PaymentException(
                        errorMessage = baseResponse.errorMessage
                                ?: context.getString(R.string.error_payment_required_fail))
                else -> this
            }
        }
        else -> this
    }

    private fun Response.mapToBaseResponse(): BaseResponse = runCatching {
        // Any parse exception, or a null result from an empty body, gives the fallback
        // BaseResponse with code "0".
        gson.fromJson(peekBody(Long.MAX_VALUE).string(), BaseResponse::class.java)
    }.getOrNull() ?: BaseResponse(0.toString(), context.getString(R.string.error_unknown_error))

}
