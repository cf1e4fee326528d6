/*
 * Extends IMapper with JSON helpers that parse through the implementer's gson. A response's data
 * is read as a string, then decoded into one object or a list.
 */
package ru.zenriria.repo.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.zenriria.repo.http.ApiResponse

interface IMapperJsonResponse<From, To> : IMapper<From, To> {
    
    val gson: Gson
    
    fun dataAsString(value: ApiResponse): String = value.data as? String ?: ""
    
    fun <T> getOneValue(string: String, clazz: Class<T>): T = gson.fromJson(string, clazz)
    
    // An empty string or an empty JSON object yields an empty list
    fun <T> getList(string: String, clazz: Class<T>): List<T> = if (string == "" || string == "{}") {
        emptyList()
    } else {
        // The parameterized List type tells Gson to build clazz elements, which a raw List type
        // would not.
        val listType = TypeToken.getParameterized(List::class.java, clazz).type
        gson.fromJson(string, listType)
    }
}
