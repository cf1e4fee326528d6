/*
 * Converts a repository activation check event into domain activation data. The tariff and ad
 * lists are handed to the two injected mappers, and the other fields are copied across.
 */
package ru.zenriria.domain.entity

import ru.zenriria.repo.entity.activation.EventCheck

class DomophoneActivationMapper(
    private val tariffMapper: IMapper<ru.zenriria.repo.entity.activation.Tariff, Tariff>,
    private val adsMapper: IMapper<ru.zenriria.repo.entity.activation.AdsSeg, AdsSeg>
) : IMapper<EventCheck, DomophoneActivationData> {
    /**
     * A null agreement link becomes an empty string and a null verification flag becomes false, so
     * neither field is null in the domain object.
     */
    override fun map(value: EventCheck) = DomophoneActivationData(
        placeId = value.placeId,
        tariffs = tariffMapper.mapAll(value.tariffs),
        ads = adsMapper.mapAll(value.ads),
        agreementUrl = value.agreementUrl.orEmpty(),
        needVerification = value.needVerification ?: false
    )

    override fun mapAll(values: List<EventCheck>): List<DomophoneActivationData> {
        val result = ArrayList<DomophoneActivationData>()
        values.forEach {
            result.add(map(it))
        }
        return result
    }
}
