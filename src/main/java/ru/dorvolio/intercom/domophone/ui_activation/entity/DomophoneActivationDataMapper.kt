/*
 * Converts the domain activation data into the UI entity of the same simple name. It builds new ad
 * and tariff lists in source order and passes agreementUrl and needVerification through unchanged.
 */
package ru.dorvolio.intercom.domophone.ui_activation.entity

import ru.dorvolio.intercom.domophone.ui_activation.presentation.IMapper
import ru.zenriria.domain.entity.DomophoneActivationData

class DomophoneActivationDataMapper : IMapper<DomophoneActivationData, ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationData> {

    override fun map(domain: DomophoneActivationData): ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationData {

        // The import binds the simple name to the domain type, so every UI type here is written
        // fully qualified.
        val ads: MutableList<ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationAds> = mutableListOf()
        val tariffs: MutableList<ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationTariff> = mutableListOf()

        // Ad fields are renamed: imageUrl becomes imgSrc and info becomes description. An empty
        // source list yields an empty list.
        domain.ads.forEach {
            ads.add(
                ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationAds(
                    imgSrc = it.imageUrl,
                    title = it.title,
                    description = it.info
                )
            )
        }

        // Tariff fields keep their names and are copied one to one.
        domain.tariffs.forEach {
            tariffs.add(
                ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationTariff(
                    id = it.id,
                    price = it.price,
                    description = it.description,
                    info = it.info
                )
            )
        }

        return ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationData(
            ads = ads,
            tariff = tariffs,
            agreementUrl = domain.agreementUrl,
            needVerification = domain.needVerification
        )
    }

    override fun revert(uiType: ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationData): DomophoneActivationData {
        TODO("not implemented")
    }
}
