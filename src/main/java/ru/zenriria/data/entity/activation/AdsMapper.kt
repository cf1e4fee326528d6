/*
 * Converts each AdSeg into an AdsSeg, turning a null image URL, title or info into an empty
 * string.
 */
package ru.zenriria.data.entity.activation

import ru.zenriria.repo.common.IMapper
import ru.zenriria.repo.entity.activation.AdsSeg
import ru.zenriria.repo.repo.AdSeg

class AdsMapper : IMapper<AdSeg, AdsSeg> {
    override fun map(value: AdSeg): AdsSeg {
        return AdsSeg(value.imageUrl ?: "", value.title ?: "", value.info ?: "")
    }

    override fun mapAll(value: List<AdSeg>): List<AdsSeg> {
        val result = mutableListOf<AdsSeg>()
        // Output keeps input order and size; an empty input gives an empty list.
        value.forEach { result.add(map(it)) }

        return result
    }
}
