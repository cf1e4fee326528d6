/*
 * Turns a place event's payload into a list of domain measurements. The untyped payload is written
 * back to JSON and parsed as a list of repository measure records, and each record is then
 * converted field by field.
 */
package ru.zenriria.domain.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.zenriria.repo.entity.PlaceEventData
import ru.zenriria.repo.entity.UniqueEventData

class MeasureDataMapper(val gson: Gson) : IMapper<PlaceEventData, List<MeasureData>> {
    override fun map(value: PlaceEventData): List<MeasureData> {
        return getUniqueValue(value.data.data)
    }

    override fun mapAll(values: List<PlaceEventData>): List<List<MeasureData>> {
        val result = ArrayList<List<MeasureData>>()
        values.forEach {
            result.add(map(it))
        }
        return result
    }

    private fun getUniqueValue(event: UniqueEventData): List<MeasureData> {
        // The payload has no concrete type, so it is serialized first and then reparsed with a
        // known element type.
        val json = gson.toJson(event.data)
        return getList(json, ru.zenriria.repo.repo.MeasureData::class.java).map {
            MeasureData(
                it.id.toInt(),
                it.value.toDouble(),
                it.measuringTime.toLong()
            )
        }

    }

    private fun <T> getList(jsonArray: String, clazz: Class<T>): List<T> {
        // The parameterized type keeps the element class at runtime; a bare List type would make
        // Gson build untyped maps.
        val type = TypeToken.getParameterized(List::class.java, clazz).type
        return Gson().fromJson<List<T>>(jsonArray, type)
    }
}
