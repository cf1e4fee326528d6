/*
 * Converts repo-layer tariffs into activation Tariff values, turning each null field into an empty
 * string; mapAll keeps input order, and an empty input gives an empty list.
 */
package ru.zenriria.repo.entity.activation

import ru.zenriria.repo.common.IMapper

class TariffMapper : IMapper<ru.zenriria.repo.repo.Tariff, Tariff> {
    override fun map(value: ru.zenriria.repo.repo.Tariff): Tariff {
        return Tariff(
            id = value.id ?: "",
            price = value.price ?: "",
            description = value.description ?: "",
            info = value.info ?: ""
        )
    }

    override fun mapAll(value: List<ru.zenriria.repo.repo.Tariff>): List<Tariff> {
        val items: MutableList<Tariff> = ArrayList()
        for (item in value) {
            items.add(map(item))
        }

        return items
    }
}
