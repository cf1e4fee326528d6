/*
 * Copies repository ad segments field by field into domain AdsSeg values; both types are named
 * AdsSeg, so the source type is fully qualified.
 */
package ru.zenriria.domain.entity

class AdsMapper : IMapper<ru.zenriria.repo.entity.activation.AdsSeg, AdsSeg> {
    override fun map(value: ru.zenriria.repo.entity.activation.AdsSeg): AdsSeg = AdsSeg(
        imageUrl = value.imageUrl,
        title = value.title,
        info = value.info
    )

    /**
     * Keeps the input order, and an empty list gives an empty list.
     */
    override fun mapAll(values: List<ru.zenriria.repo.entity.activation.AdsSeg>): MutableList<AdsSeg> = values.map { map(it) }.toMutableList()
}
