/*
 * Keeps the current Token as JSON in SharedPreferences and can rebuild a Token from the legacy
 * IOldTokenStorage fields. The two sources are independent: getOldToken only reads and never saves
 * its result.
 */
package ru.zenriria.repo.http

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Token store
 */
class TokenStorage(
    private val prefs: SharedPreferences,
    private val storage: IOldTokenStorage
) : ITokenStorage {

    /**
     * Any parse error is printed and replaced by a default Token.
     */
    override fun getToken(): Token = try {
        Gson().fromJson(prefs.getString(TOKEN_OBJECT_KEY, ""), Token::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        Token()
    }

    override fun saveToken(token: Token) {
        prefs.edit().putString(TOKEN_OBJECT_KEY, Gson().toJson(token)).apply()
    }

    override fun getOldToken(): Token {
        val refreshToken = storage.refreshToken
        val authToken = storage.authToken
        val operatorId = storage.operatorId
        val token = storage.token

        // Each field merges a legacy value with the matching field of the legacy storage's token
        // object.
        val id = (operatorId to token.operatorId).pickNotEmpty()
        val refresh = (refreshToken to token.refreshToken).pickNotEmpty()
        val access = (authToken to token.accessToken).pickNotEmpty()

        return Token(operatorId = id, accessToken = access, refreshToken = refresh)
    }

    /**
     * Takes the larger number, with null or unparseable text counting as 0: ("12", 7) gives 12,
     * ("x", null) gives 0.
     */
    private fun Pair<String?, Long?>.pickNotEmpty(): Long {
        val saved = try {
            first?.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: 0
        val new = second ?: 0

        return if (saved > new) saved else new
    }

    /**
     * Prefers the first value unless it is blank: (" ", "abc") gives "abc".
     */
    private fun Pair<String?, String?>.pickNotEmpty(): String {
        return when {
            first.isNullOrBlank().not() -> requireNotNull(first)
            second.isNullOrBlank().not() -> requireNotNull(second)
            else -> ""
        }
    }

    companion object {
        private const val TOKEN_OBJECT_KEY = "token_object"
    }
}
