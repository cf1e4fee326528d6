/*
 * Bundles eleven per-product availability holders into one immutable value. No field has a
 * default, so every holder must be supplied, and the generated equals and copy cover all eleven.
 */
package ru.zenriria.repo.entity.availableProducts

data class AvailableProductsData(
    val domofonActivation: AvailableDomofonActivation,
    val domofonGate: AvailableDomofonGate,
    val paymentLink: AvailablePaymentLink,
    val privateCamera: AvailablePrivateCamera,
    val allowNewAddress: AvailableAllowNewAddress,
    val rubetek: AvailableRubetek,
    val livicom: AvailableLivicom,
    val livicomChop: AvailableLivicomChop,
    val lorawan: AvailableLorawan,
    val meters: AvailableMeters,
    val publicCameras: AvailablePublicCameras

)
