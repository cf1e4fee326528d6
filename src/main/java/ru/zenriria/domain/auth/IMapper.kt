/*
 * A generic From-to-To mapper with the same default helpers as IAuthMapper. dataAsString returns
 * data when it is a String, otherwise empty. getList skips parsing for an empty string or an empty
 * JSON object. getOneValue parses one T with Gson.
 */
package ru.zenriria.domain.auth

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ru.zenriria.repo.auth.AuthResponse

interface IMapper<From, To> {
    fun map(value: From): To

    fun dataAsString(value: AuthResponse) =  (value.data as? String) ?: ""

    fun <T> getList(string: String, clazz: Class<T>): List<T> {
        return if (!string.contentEquals("") && !string.contentEquals("{}")) {
            val type = TypeToken.getParameterized(List::class.java, clazz).type
            Gson().fromJson<List<T>>(string, type)
        } else {
            emptyList()
        }
    }

    fun <T> getOneValue(string: String, clazz: Class<T>): T {
        return Gson().fromJson(string, clazz)
    }
}
