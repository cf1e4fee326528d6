/*
 * Converts repository-layer lists of per-place product availability into the domain classes of the
 * same names. It works on one list at a time, or on a list of lists. map copies placeId and
 * rebuilds each of the eleven flags through new domain objects. mapAll applies map to each inner
 * list in order.
 */
package ru.zenriria.domain.entity

class AvailableProductsMapper :
    IMapper<List<ru.zenriria.repo.entity.availableProducts.AvailableProductsEvents>, List<AvailableProductsEvents>> {
    /**
     * The result has one list per input list, in the same order. An empty input yields an empty
     * list.
     */
    override fun mapAll(values: List<List<ru.zenriria.repo.entity.availableProducts.AvailableProductsEvents>>): List<List<AvailableProductsEvents>> {
        val result: MutableList<List<AvailableProductsEvents>> = mutableListOf()
        for (i in values) {
            result.add(map(i))
        }
        return result
    }

    /**
     * The output keeps the input's length and order. An empty list gives an empty result.
     */
    override fun map(value: List<ru.zenriria.repo.entity.availableProducts.AvailableProductsEvents>): List<AvailableProductsEvents> {
        val result = mutableListOf<AvailableProductsEvents>()
        for (i in value) {
            // Flags are passed by position in AvailableProductsData's declared order, so the two
            // lists must stay aligned.
            result.add(
                AvailableProductsEvents(
                    i.placeId,
                    AvailableProductsData(
                        AvailableDomofonActivation(i.products.domofonActivation.available),
                        AvailableDomofonGate(i.products.domofonGate.available),
                        AvailablePaymentLink(i.products.paymentLink.available),
                        AvailablePrivateCamera(i.products.privateCamera.available),
                        AvailableAllowNewAddress(i.products.allowNewAddress.available),
                        AvailableRubetek(i.products.rubetek.available),
                        AvailableLivicom(i.products.livicom.available),
                        AvailableLivicomChop(i.products.livicomChop.available),
                        AvailableLorawan(i.products.lorawan.available),
                        AvailableMeters(i.products.meters.available),
                        AvailablePublicCameras(i.products.publicCameras.available)
                    )
                )
            )
        }
        return result
    }
}
