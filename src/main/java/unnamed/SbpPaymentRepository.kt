package unnamed

import com.zenlera.smarthome.feature.payment.replenishbalance.data.SbpPaymentValueRaw

/**
 * Creates SBP payments for the currently selected place and lists the SBP banks that can be shown.
 * Every result is mapped from the api's raw responses.
 */
class SbpPaymentRepository(
  private val api: SbpPaymentApi,
  private val placeSource: UserIdSource,
) {

  suspend fun createSbpPayment(
    amount: Float,
    serviceId: String,
  ): PayUrlData {
    // The amount is turned into text by Float.toString, e.g. 150f becomes "150.0". A missing place
    // id throws IllegalStateException before any request is sent.
    val request = SbpPaymentValueRaw(
      "" + amount,
      placeSource.getPlaceId()
        ?: error("No selected place for check transaction status"),
      serviceId,
    )
    val topUpResponse = api.createPayment(request)

    return PayUrlData(
      topUpResponse.payment.transactionId,
      topUpResponse.payment.paymentUrl
    )
  }

  /**
   * Asks the api for banks with platform "ANDROID".
   */
  suspend fun getSbpBanks(): List<SbpBank> {
    val response = api.getBanks("ANDROID")
    return response.banks.mapNotNull {
      val sbpBankRaw = it.target
      // A bank is kept only if both its image and its title are non-null and non-blank; any other
      // bank is dropped rather than failing the list.
      if (!sbpBankRaw.image.isNullOrBlank() && !it.target.title.isNullOrBlank()) {
        SbpBank(sbpBankRaw.image, sbpBankRaw.title)
      } else {
        null
      }
    }
  }
}
