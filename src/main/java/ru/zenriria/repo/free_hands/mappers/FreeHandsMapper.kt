/*
 * Parses a JSON string into a FreeHandsEvent with Gson, and returns FreeHandsEvent.empty() instead
 * of throwing when parsing fails.
 */
package ru.zenriria.repo.free_hands.mappers

import com.google.gson.Gson

import ru.zenriria.repo.common.IMapper
import ru.zenriria.repo.free_hands.entity.FreeHandsEvent

class FreeHandsMapper(val gson: Gson) : IMapper<String, FreeHandsEvent> {
    override fun map(value: String): FreeHandsEvent =
        runCatching { gson.fromJson(value, FreeHandsEvent::class.java) }
            .getOrDefault(FreeHandsEvent.empty())
}
