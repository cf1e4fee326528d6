/*
 * Carries a place's activation offer: tariffs, ads, agreement link and whether verification is
 * needed.
 */
package ru.zenriria.domain.entity

data class DomophoneActivationData(
    val placeId: Int,
    val tariffs: List<Tariff>,
    val ads: List<AdsSeg>,
    val agreementUrl : String,
    val needVerification : Boolean
)
