/*
 * Opens a support e-mail for the current build. sendTechInfo picks an address per APP_ID and calls
 * prepareTechInfo, which writes getTechInfo's diagnostic text to a cache file whose Uri becomes
 * the attachment; then a chooser is shown. Storage and AuthService are injected lazily through
 * Koin and supply the account id, session id, access token and SIP values. An APP_ID outside the
 * three listed fails both the address and file-name choice.
 */
package ru.dorvolio.intercom.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.zenlera.smarthome.BuildConfig

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.common.AppId
import ru.zenriria.repo.onlyAlphaNumericChars
import ru.zenriria.core.logger.Logger
import ru.zenriria.repo.http.AuthService

object TechUtils : KoinComponent {

    private const val ERTH_EMAIL = "support-a@mail.example"
    private const val NTK_EMAIL = "support-b@mail.example"
    private const val VLADLINK_EMAIL = "support-c@mail.example"

    private const val ERTH_TECH_FILE_NAME = "domru-user-data.txt"
    private const val NTK_TECH_FILE_NAME = "myhome-user-data.txt"
    private const val VLADLINK_TECH_FILE_NAME = "vladlink-user-data.txt"

    /**
     * Resolved from Koin on first access, so the container must be started before any method here
     * runs.
     */
    private val storage by inject<Storage>()
    private val authService by inject<AuthService>()


    fun sendTechInfo(activity: Activity) {
        // An unlisted APP_ID throws IllegalStateException here, before any intent is built.
        val email = when (BuildConfig.APP_ID) {
            AppId.ERTH -> ERTH_EMAIL
            AppId.NTK -> NTK_EMAIL
            AppId.VLADLINK -> VLADLINK_EMAIL
            else -> error("нужно добавить нужный e-mail в ${this::class.java.simpleName}")
        }

        // A mailto Uri with ACTION_SENDTO offers mail apps; the address is repeated in
        // EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // Puts the account id in brackets at the front of the subject, e.g. "[12345] Обратная
        // связь".
        intent.putExtra(Intent.EXTRA_SUBJECT, "[" + storage.accountId + "] Обратная связь")
        intent.putExtra(Intent.EXTRA_TEXT, "Напишите ваш запрос:")
        // Gets Uri.EMPTY instead of a file Uri when writing the file fails.
        intent.putExtra(Intent.EXTRA_STREAM, prepareTechInfo(activity))
        activity.startActivity(
                Intent.createChooser(intent, "Отправить отчет в службу поддержки")
        )
    }

    /**
     * Each line ends with CRLF, device maker and model keep only alphanumeric characters, and the
     * app version line is fixed text. A null SIP entry prints as "null", and a null list appends
     * "null" too.
     */
    private fun getTechInfo(): String = StringBuilder().apply {
        // Spells the month out in the device's default locale.
        val dateFormat = SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance()
        append(dateFormat.format(calendar.time)).append("\r\n")
                .append("DV: ")
                .append(Build.MANUFACTURER.toString().onlyAlphaNumericChars())
                .append(' ')
                .append(Build.MODEL.toString().onlyAlphaNumericChars())
                .append("\r\n")
                .append("OS: Android ")
                .append(Build.VERSION.RELEASE).append("\r\n")
                .append("AV: 6.2.0\r\n")
                .append("UL: ").append(storage.accountId).append("\r\n")
                .append("FP: ").append(storage.forpostSessionId).append("\r\n")
                .append("NT: ").append(authService.getAccessToken()).append("\r\n")
                .append("SIP: ").append(storage.getSipableKDS()?.map { it.sip ?: "null" })
                .append("\r\n")
    }.toString()

    // Writes the tech info to a file in the external cache; returns Uri.EMPTY on failure
    private fun prepareTechInfo(context: Context): Uri {
        try {
            // Unlike in sendTechInfo, an unmatched id thrown here is caught below and yields
            // Uri.EMPTY.
            val techInfoFileName = when(BuildConfig.APP_ID) {
                AppId.ERTH -> ERTH_TECH_FILE_NAME
                AppId.NTK -> NTK_TECH_FILE_NAME
                AppId.VLADLINK -> VLADLINK_TECH_FILE_NAME
                else -> error("нужно добавить нужный tech_file_name в ${this::class.java.simpleName}")
            }
            // When externalCacheDir is null, File(null, name) resolves to the bare relative name.
            val techFile = File(context.externalCacheDir?.absolutePath, techInfoFileName)
            // Does nothing if the file already exists; the stream below then overwrites it from
            // the start.
            techFile.createNewFile()

            val out = FileOutputStream(techFile)
            val info = getTechInfo()
            out.write(info.toByteArray(charset("UTF-8")))

            out.flush()
            out.close()
            // This file Uri is what sendTechInfo attaches as EXTRA_STREAM.
            return Uri.fromFile(techFile)
        } catch (e: Exception) {
            // Logs any exception and returns instead of rethrowing it, so the e-mail still opens
            // without the file.
            Logger.log(Logger.Tag.MYHOME, "message" to "tech info writing failed: ${e.localizedMessage}")
            return Uri.EMPTY
        }
    }

}
