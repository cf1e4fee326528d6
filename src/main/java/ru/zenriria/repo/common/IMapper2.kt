/*
 * Mapper contract with Gson helpers that read a response's data as a string and parse it into one
 * object or a list of a given class. Each call builds a new Gson.
 */
package ru.zenriria.repo.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.zenriria.repo.auth.AuthResponse

interface IMapper2<From, To> {

    fun map(value: From): To

    fun mapAll(value: List<From>): List<To> = value.map { map(it) }

    /**
     * Data that is null or not a String becomes an empty string, which getList turns into an empty
     * list.
     */
    fun dataAsString(value: AuthResponse): String = value.data as? String ?: ""

    fun <T> getOneValue(string: String, clazz: Class<T>): T = Gson().fromJson(string, clazz)

    // An empty string or an empty JSON object yields an empty list
    fun <T> getList(string: String, clazz: Class<T>): List<T> = if (string == "" || string == "{}") {
        emptyList()
    } else {
        val listType = TypeToken.getParameterized(List::class.java, clazz).type
        Gson().fromJson(string, listType)
    }
}
