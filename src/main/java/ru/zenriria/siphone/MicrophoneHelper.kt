/*
 * Chooses a microphone gain for calls. The gain is 4 only when more than one audio device of the
 * queried kind is reported, the caller says loudspeakers are enabled and the system speakerphone
 * is on. In every other case it is 2. The check needs API 23 for AudioManager.getDevices, so older
 * versions always get 2. The Context is injected lazily by Koin, so Koin must provide one before
 * the first gain request.
 */
package ru.zenriria.siphone

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class MicrophoneHelper: IMicrophoneHelper, KoinComponent {
    override fun getAccurateMicrophoneGain(loudSpeakersEnabled: Boolean): Float {
        return if(shouldIncreaseMicSensitivity(loudSpeakersEnabled)) {
            INCREASED_MIC_SENSITIVITY
        } else {
            DEFAULT_MIC_SENSITIVITY
        }
    }

    private val context: Context by inject()


    private fun checkIfSpeakerphoneOn(audioManager: AudioManager?) : Boolean {
        return audioManager?.isSpeakerphoneOn ?: false
    }

    /**
     * A null, empty or single-entry array gives false.
     */
    private fun checkIfMoreThanOneMic(audioDeviceInfos: Array<AudioDeviceInfo>?) : Boolean {
        return if (audioDeviceInfos != null) {
            audioDeviceInfos.size > 1
        } else {
            false
        }
    }

    private fun shouldIncreaseMicSensitivity(loudSpeakersEnabled: Boolean) : Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            val audioDeviceInfos = audioManager?.getDevices(SINGLE_AUDIO_INPUT_DEVICE)
            checkIfMoreThanOneMic(audioDeviceInfos) && loudSpeakersEnabled && checkIfSpeakerphoneOn(audioManager)
        } else {
            false
        }
    }

    companion object {
        private const val DEFAULT_MIC_SENSITIVITY: Float = 2f
        private const val INCREASED_MIC_SENSITIVITY: Float = 4f
        private const val SINGLE_AUDIO_INPUT_DEVICE: Int = 1
    }
}
