/*
 * Builds the resend-countdown label from remaining milliseconds using string resources. Exactly
 * two minutes gets its own text. Otherwise the label adds minute text only for one minute, then
 * the seconds count with a suffix chosen by how that number ends.
 */
package ru.zenriria.domain.auth.confirmation

import android.content.Context

import java.util.concurrent.TimeUnit

import ru.zenriria.domain.R

class TimeoutFormatter(private val context: Context) {

    fun getCurrentTimeText(millisUntilFinished: Long): String {
        // toSeconds truncates, so 119999 ms gives 119 s, which is 1 minute and 59 seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        var currentTimeText = context.getString(R.string.resend_text)
        val minutes = (seconds / SECONDS_60).toInt()
        val secondsFinal = (seconds % SECONDS_60).toInt()
        // For example, 120000 ms gives 2 minutes and 0 seconds and takes this branch, while 60000
        // ms gives 1 minute and 0 seconds and falls to the else branch.
        return if (secondsFinal == 0 && minutes == TWO_MINUTES) {
            "${currentTimeText}${context.getString(R.string.two_minutes_text)}"
        } else {
            if (minutes == MINUTE)
                currentTimeText += context.getString(R.string.minute_text)

            // Seconds are always appended, even 0. At 0 minutes no minute text is added, so 45000
            // ms gives the resend text followed by " 45".
            currentTimeText = "$currentTimeText $secondsFinal"

            // The suffix depends on the last digit, except that 11 to 14 take the third form. A 1
            // selects one form, 2 to 4 another, and 0 or 5 to 9 a third.
            currentTimeText += when {
                // For example, 12 takes the third form although it ends in 2, 21 takes the first
                // form, and 43 takes the second.
                secondsFinal in 11..14 -> context.getString(R.string.second_3_text)
                secondsFinal % 10 == 0 -> context.getString(R.string.second_3_text)
                secondsFinal % 10 == 1 -> context.getString(R.string.second_1_text)
                2 <= secondsFinal % 10 && 4 >= secondsFinal % 10 -> context.getString(R.string.second_2_text)
                5 <= secondsFinal % 10 && 9 >= secondsFinal % 10 -> context.getString(R.string.second_3_text)
                else -> context.getString(R.string.empty_text)
            }
            currentTimeText
        }
    }

    @Suppress("CompanionObjectInExtension")
    companion object {
        private const val MINUTE = 1
        private const val TWO_MINUTES = 2
        private const val SECONDS_60 = 60L
    }
}
