package ru.zenriria.siphone

/**
 * Picks the microphone gain for a call from the current audio route.
 */
internal interface IMicrophoneHelper {
    fun getAccurateMicrophoneGain(loudSpeakersEnabled: Boolean): Float
}
