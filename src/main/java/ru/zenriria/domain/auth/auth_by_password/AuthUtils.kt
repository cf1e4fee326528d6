/*
 * Hashing helpers for the password login: encode gives the Base64 SHA-1 that is sent as the
 * password, and encodeMD5 gives a hex MD5 checksum over several joined strings.
 */
package ru.zenriria.domain.auth.auth_by_password

import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import timber.log.Timber

object AuthUtils {

    fun encode(textPassword:String):String{
        return Base64.encodeToString(sha1(textPassword),Base64.NO_WRAP)
    }

    private fun sha1(text: String): ByteArray {
        val md = MessageDigest.getInstance("SHA-1")
        // Characters that ISO-8859-1 cannot hold are replaced by '?' before hashing.
        val textBytes = text.toByteArray(charset("iso-8859-1"))
        md.update(textBytes, 0, textBytes.size)
        return md.digest()
    }

    fun encodeMD5(vararg str: String): String {
        val builder = StringBuilder()
        for (s in str){
            builder.append(s)
        }

        val sMD5 = builder.toString()
        Timber.i("ERTH | encode")
        try {
            val m = MessageDigest.getInstance("MD5")
            m.update(sMD5.toByteArray())
            val bytes = m.digest()
            val s = StringBuilder()
            for (b in bytes) {
                // Masking to 0..255 and left-padding give two hex digits per byte, e.g. -1 gives
                // "ff" and 10 gives "0a".
                var p = Integer.toHexString(b.toInt() and 0xff)
                while (p.length < 2) {
                    p = "0$p"
                }
                s.append(p)
            }
            return s.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Reached only if MD5 is unavailable.
        return ""
    }

}
