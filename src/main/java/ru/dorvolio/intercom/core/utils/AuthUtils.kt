/*
 * Turns a password string into the Base64 text of its SHA-1 digest; encode is the only public
 * entry and sha1 computes the raw hash.
 */
package ru.dorvolio.intercom.core.utils

import android.util.Base64

import java.nio.charset.Charset
import java.security.MessageDigest

object AuthUtils {

    fun encode(textPassword: String): String {
        val sha = sha1(textPassword)
        // NO_WRAP keeps the 28-character result of the 20-byte digest on one line with no trailing
        // newline.
        val result = Base64.encodeToString(sha, Base64.NO_WRAP)
        return result
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun sha1(textPassword: String): ByteArray {
        val md = MessageDigest.getInstance("SHA-1")
        // Each char becomes one byte, and chars outside ISO-8859-1 are replaced before hashing.
        val encodingType = Charset.forName("iso-8859-1")
        val passwordData = textPassword.toByteArray(encodingType)
        md.update(passwordData, 0, passwordData.size)
        val data = md.digest()
        return data
    }

}
