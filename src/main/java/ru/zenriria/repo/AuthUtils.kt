/*
 * Hashes text for auth: encodeMD5 returns a lowercase hex MD5 digest, and encode returns a Base64
 * SHA-1 digest without line breaks.
 */
package ru.zenriria.repo

import android.util.Base64
import timber.log.Timber
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AuthUtils {
    fun encodeMD5(str: String): String {
        Timber.i("ERTH | encode")
        try { // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray uses UTF-8 here, while sha1 uses ISO-8859-1.
            digest.update(str.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 gives "ff" and
                // not "ffffffff".
                var h = Integer.toHexString((0xFF and aMessageDigest.toInt()))
                // Pads to two digits: byte 10 gives "a", which is stored as "0a".
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Reached only when MD5 is unavailable, in which case callers get an empty string.
        return ""
    }

    @Throws(NoSuchAlgorithmException::class)
    fun encode(textPassword: String): String {
        return Base64.encodeToString(sha1(textPassword), Base64.NO_WRAP)
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun sha1(text: String): ByteArray {
        val md = MessageDigest.getInstance("SHA-1")
        // Characters outside ISO-8859-1 are encoded as '?' bytes.
        md.update(text.toByteArray(Charset.forName("iso-8859-1")))
        return md.digest()
    }

}
