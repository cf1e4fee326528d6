/*
 * Converts activation-repository tariffs into domain tariffs by copying id, price, description and
 * info across one for one, so both models must keep these four fields.
 */
package ru.zenriria.domain.entity


class TariffMapper : IMapper<ru.zenriria.repo.entity.activation.Tariff, Tariff> {
    override fun map(value: ru.zenriria.repo.entity.activation.Tariff): Tariff {
        return Tariff(
            id = value.id,
            price = value.price,
            description = value.description,
            info = value.info
        )
    }

    /**
     * Returns a new list in the same order as the input, and an empty input gives an empty list.
     */
    override fun mapAll(values: List<ru.zenriria.repo.entity.activation.Tariff>): List<Tariff> {
        val list = mutableListOf<Tariff>()
        values.forEach { list.add(map(it)) }
        return list
    }
}
