/*
 * Serializable UI form of activation data: ad and tariff lists, an agreement URL and a
 * verification flag.
 */
package ru.dorvolio.intercom.domophone.ui_activation.entity

import java.io.Serializable

data class DomophoneActivationData(

    val ads: List<DomophoneActivationAds>,
    val tariff: List<DomophoneActivationTariff>,
    val agreementUrl: String,
    val needVerification: Boolean

) : Serializable {

    companion object {

        /**
         * Each call builds a new instance with no ads or tariffs and with verification off.
         */
        fun empty() = DomophoneActivationData(
            ads = listOf(),
            tariff = listOf(),
            agreementUrl = "",
            needVerification = false
        )

    }

}
