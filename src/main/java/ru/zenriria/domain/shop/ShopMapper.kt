/*
 * Converts option data to a Shop, replacing a null value with an empty URL.
 */
package ru.zenriria.domain.shop

import ru.zenriria.repo.options.OptionData

class ShopMapper {
    fun mapFromOptionData(value: OptionData): Shop = Shop(value.value ?: EMPTY_STRING)

    companion object {
        private const val EMPTY_STRING = ""
    }
}
