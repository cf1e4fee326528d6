/*
 * Turns a place's list of product code strings into one AvailableProductsEvents that has one flag
 * object per known product. Each flag starts from its no-argument constructor. It is rebuilt with
 * true only when its code appears in the list, and the result keeps the incoming placeId.
 */
package ru.zenriria.repo

import ru.zenriria.repo.entity.availableProducts.AvailableAllowNewAddress
import ru.zenriria.repo.entity.availableProducts.AvailableDomofonActivation
import ru.zenriria.repo.entity.availableProducts.AvailableDomofonGate
import ru.zenriria.repo.entity.availableProducts.AvailableLivicom
import ru.zenriria.repo.entity.availableProducts.AvailableLivicomChop
import ru.zenriria.repo.entity.availableProducts.AvailableLorawan
import ru.zenriria.repo.entity.availableProducts.AvailableMeters
import ru.zenriria.repo.entity.availableProducts.AvailablePaymentLink
import ru.zenriria.repo.entity.availableProducts.AvailablePrivateCamera
import ru.zenriria.repo.entity.availableProducts.AvailableProductsEvents
import ru.zenriria.repo.entity.availableProducts.AvailablePublicCameras
import ru.zenriria.repo.entity.availableProducts.AvailableRubetek
import ru.zenriria.repo.repo.AvailableProductsData

class AvailableProductsMapper {

    /**
     * Wire codes compared one for one, with case, against each string in the incoming products
     * list.
     */
    companion object {
        private const val DOMOFON_ACTIVATION = "DOMOFON_ACTIVATION"
        private const val DOMOFON_GATE = "DOMOFON_GATE"
        private const val PRIVATE_CAMERA = "PRIVATE_CAMERA"
        private const val PAYMENT_LINK = "PAYMENT_LINK"
        private const val ALLOW_NEW_ADDRESS = "ALLOW_NEW_ADDRESS"
        private const val RUBETEK = "RUBETEK"
        private const val LIVICOM = "LIVICOM"
        private const val LORAWAN = "LORAWAN"
        private const val LIVICOM_CHOP = "LIVICOM_CHOP"
        private const val METERS = "METERS"
        private const val PUBLIC_CAMERAS = "PUBLIC_CAMERAS"
    }

    /**
     * For example, products ["METERS", "RUBETEK", "OTHER"] gives AvailableMeters(true) and
     * AvailableRubetek(true). The other nine flags keep their no-argument defaults, and "OTHER" is
     * ignored.
     */
    fun map(event: AvailableProductsData): AvailableProductsEvents {
        // Each variable holds the no-argument default until a matching code replaces it. Products
        // not in the list stay at that default.
        var domofonActivation = AvailableDomofonActivation()
        var domofonGate = AvailableDomofonGate()
        var paymentLink = AvailablePaymentLink()
        var privateCamera = AvailablePrivateCamera()
        var allowNewAddress = AvailableAllowNewAddress()
        var availableRubetek = AvailableRubetek()
        var availableLivicom = AvailableLivicom()
        var availableLivicomChop = AvailableLivicomChop()
        var availableLorawan = AvailableLorawan()
        var availableMeters = AvailableMeters()
        var availablePublicCameras = AvailablePublicCameras()

        // The when has no else branch, so unknown codes are skipped quietly. A repeated code only
        // rebuilds the same true value, and the order of codes does not change the result. An
        // empty products list leaves every flag at its default.
        event.products.forEach {
            when (it) {
                DOMOFON_ACTIVATION -> domofonActivation = AvailableDomofonActivation(true)
                DOMOFON_GATE -> domofonGate = AvailableDomofonGate(true)
                PAYMENT_LINK -> paymentLink = AvailablePaymentLink(true)
                PRIVATE_CAMERA -> privateCamera = AvailablePrivateCamera(true)
                ALLOW_NEW_ADDRESS -> allowNewAddress = AvailableAllowNewAddress(true)
                RUBETEK -> availableRubetek = AvailableRubetek(true)
                LIVICOM -> availableLivicom = AvailableLivicom(true)
                LIVICOM_CHOP -> availableLivicomChop = AvailableLivicomChop(true)
                LORAWAN -> availableLorawan = AvailableLorawan(true)
                METERS -> availableMeters = AvailableMeters(true)
                PUBLIC_CAMERAS -> availablePublicCameras = AvailablePublicCameras(true)
            }

        }
        // The full package name is needed here because the imported repo.AvailableProductsData,
        // the parsed input, has the same simple name as this entity class.
        return AvailableProductsEvents(
            event.placeId,
            ru.zenriria.repo.entity.availableProducts.AvailableProductsData(
                domofonActivation = domofonActivation,
                domofonGate = domofonGate,
                paymentLink = paymentLink,
                privateCamera = privateCamera,
                allowNewAddress = allowNewAddress,
                rubetek = availableRubetek,
                livicom = availableLivicom,
                livicomChop = availableLivicomChop,
                lorawan = availableLorawan,
                meters = availableMeters,
                publicCameras = availablePublicCameras
            )
        )
    }
}
