/*
 * Groups eleven per-product availability flags into one value. Each field defaults to a wrapper
 * whose flag is false, so an instance built with no arguments reports every product as
 * unavailable. The mapper passes all eleven by position, so reordering these parameters would
 * silently swap flags between products.
 */
package ru.zenriria.domain.entity

data class AvailableProductsData(
    val domofonActivation: AvailableDomofonActivation = AvailableDomofonActivation(),
    val domofonGate: AvailableDomofonGate = AvailableDomofonGate(),
    val paymentLink: AvailablePaymentLink = AvailablePaymentLink(),
    val privateCamera: AvailablePrivateCamera = AvailablePrivateCamera(),
    val allowNewAddress: AvailableAllowNewAddress = AvailableAllowNewAddress(),
    val rubetek: AvailableRubetek = AvailableRubetek(),
    val livicom: AvailableLivicom = AvailableLivicom(),
    val livicomChop: AvailableLivicomChop = AvailableLivicomChop(),
    val lorawan: AvailableLorawan = AvailableLorawan(),
    val meters: AvailableMeters = AvailableMeters(),
    val publicCameras: AvailablePublicCameras = AvailablePublicCameras()
)
