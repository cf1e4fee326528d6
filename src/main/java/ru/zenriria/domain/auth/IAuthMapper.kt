/*
 * Maps an AuthResponse and EnterType to an AuthByPasswordResponse. Its default helpers read data
 * as a String, falling back to empty, and parse JSON with a new Gson per call into a list of T or
 * a single T.
 */
package ru.zenriria.domain.auth

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse
import ru.zenriria.repo.auth.AuthResponse

interface IAuthMapper {
    fun map(value: AuthResponse, enterType: EnterType): AuthByPasswordResponse

    fun dataAsString(value: AuthResponse) =  (value.data as? String) ?: ""

    fun <T> getList(string: String, clazz: Class<T>): List<T> {
        // Both an empty string and an empty JSON object give an empty list without calling Gson.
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
