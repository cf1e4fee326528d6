/*
 * Plays a looping ringtone with vibration for SIP calls and switches the device audio mode and
 * focus as a Linphone call changes state. tryRing creates a MediaPlayer, requests ring-stream
 * focus, starts vibration and schedules a timer that calls stopRinging after 35 seconds.
 * stopRinging tears all of that down. When coreListenerStub is added as a listener to a Core, it
 * records the incoming call, stops ringing when that call changes state, and enters or leaves
 * communication mode. The player, timer, ringing flag and focus flag are shared fields, and the
 * methods that start and stop ringing or change focus are @Synchronized.
 */
package ru.zenriria.siphone

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.mediastream.video.capture.hwconf.Hacks
import timber.log.Timber

internal class AudioHelper(private val appContext: Context, private val core: Core) {
    private val incomingFilename = "rush.ogg"
    private val connectingFilename = "cheerful.ogg"
    private var ringerPlayer: MediaPlayer? = null
    private var audioFocused = false
    private var ringingCall: Call? = null
    private var ringing = false
    private var stopRingTimer: Timer? = null
    private val audioManager: AudioManager? = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val vibrator: Vibrator? = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    val coreListenerStub: CoreListenerStub = object: CoreListenerStub() {
        override fun onCallStateChanged(
            lc: Core?,
            call: Call?,
            cstate: Call.State?,
            message: String?
        ) {
            super.onCallStateChanged(lc, call, cstate, message)
            // A newer IncomingReceived replaces the stored call. Any other state change of the
            // stored call, such as the caller hanging up before an answer, stops the ringtone.
            if (cstate == Call.State.IncomingReceived) {
                ringingCall = call
            } else if (call == ringingCall && ringing) {
                stopRinging()
            }
            // On Connected, ringing stops before in-call mode starts. stopRinging abandons ring
            // focus and clears audioFocused, and only then can requestFocus take voice-call focus.
            if (arrayOf(Call.State.Released, Call.State.End, Call.State.Error).contains(cstate)) {
                setInCallMode(false)
            } else if (cstate == Call.State.Connected) {
                stopRinging()
                setInCallMode(true)
            }
        }
    }
    /**
     * Copies the named asset into the app's files directory on first use and returns the copy's
     * absolute path. It returns null if the asset cannot be opened or copied. An existing copy is
     * reused without comparing its contents.
     */
    private fun getRing(context: Context, filename: String): String? {
        return try {
            val inputStream = context.assets.open(filename)
            val ringFile = File(context.filesDir, filename)
            if (ringFile.exists()) {
                inputStream.close()
                return ringFile.absolutePath                       // return if exists
            } else {
                val fileOutputStream = FileOutputStream(ringFile)  // else copy it
                val buffer = ByteArray(1024)
                // read returns -1 at the end of the stream, so the loop stops at the first
                // non-positive length.
                var length = inputStream.read(buffer)
                while (length > 0) {
                    fileOutputStream.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }
                fileOutputStream.close()
                inputStream.close()
            }
            ringFile.absolutePath                                           // finally return path
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    @Synchronized
    fun startRingingEarly() {
        if (ringerPlayer != null) return // já está tocando
        tryRing(connectingFilename)
    }

    /**
     * Not synchronized, unlike startRingingEarly. If a player already exists, tryRing resets it,
     * so the incoming tone replaces a connecting tone that is already playing.
     */
    fun startRinging(call: Call) {
        ringingCall = call
        tryRing(incomingFilename)
    }

    /**
     * Sets the player's data source from the copied asset. It must run on a fresh or reset player
     * and before prepareAsync, because setDataSource is only valid in the idle state.
     */
    private fun playAudioFile(ringtoneFileName: String) {
        ringerPlayer?.setAudioStreamType(AudioManager.STREAM_RING)
        val path =  getRing(appContext, ringtoneFileName)
        try {
            if (path!!.startsWith("content://")) {
                ringerPlayer!!.setDataSource(appContext, Uri.parse(path))
            } else {
                FileInputStream(path).use { fis ->
                    ringerPlayer!!.setDataSource(fis.fd)
                }
            }
        } catch (e: IOException) {
            Timber.e(e, "Cannot set ringtone")
        }
    }

    @Synchronized
    private fun tryRing(ringtoneFileName: String) {
        // A player already exists, so it is only reset, given the new data source and prepared
        // again. Vibration, focus and the timer are not repeated.
        if (ringerPlayer != null) {
            try {
                ringerPlayer?.reset()
                playAudioFile(ringtoneFileName)
                ringerPlayer?.prepareAsync()
            } catch (e: IllegalStateException) {
                Timber.e(e, "Cannot set ringtone")
            }
            return
        }
        try {
            // Vibration runs only in vibrate or normal ringer mode, never in silent mode. The
            // pattern waits 0 ms, vibrates 1000 ms and pauses 1000 ms. Repeat index 1 loops the
            // on/off pair until cancel.
            if (((audioManager != null && audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE) ||
                        (audioManager != null && audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL)) && vibrator != null
            ) {
                val pattern = longArrayOf(0, 1000, 1000)
                vibrator.vibrate(pattern, 1)
            }
            if (Hacks.needGalaxySAudioHack()) audioManager?.mode = AudioManager.MODE_RINGTONE

            requestFocus(true, AudioManager.STREAM_RING)
            ringerPlayer = MediaPlayer()
            // Playback starts only after prepareAsync finishes, and it loops until stopRinging
            // stops and releases the player.
            ringerPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    ringerPlayer?.isLooping = true
                    try {
                        ringerPlayer?.start()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            })
            playAudioFile(ringtoneFileName)
            ringerPlayer?.prepareAsync()
            // This non-daemon timer calls stopRinging on its own thread after 35 000 ms, so an
            // unanswered ring ends by itself.
            stopRingTimer = Timer("stop_ring", false)
            stopRingTimer?.schedule(object : TimerTask() {
                override fun run() {
                    stopRinging()
                }
            }, 35000)
        } catch (e: Exception) {
            Timber.e(e, "cannot handle incoming call")
        }
        // ringing is set even if setup threw, so the listener still calls stopRinging when the
        // stored call changes state.
        ringing = true
    }

    @Synchronized
    fun stopRinging() {
        // Every field is handled null-aware. With nothing ringing, this only cancels vibration,
        // releases any held focus and, on devices that need the hack, restores normal mode.
        stopRingTimer?.purge()
        stopRingTimer?.cancel()
        stopRingTimer = null

        try {
            ringerPlayer?.stop()
            ringerPlayer?.release()
            ringerPlayer = null
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        vibrator?.cancel()
        requestFocus(false, AudioManager.STREAM_RING)
        if (Hacks.needGalaxySAudioHack()) audioManager?.setMode(AudioManager.MODE_NORMAL)
        ringing = false
    }



    /**
     * Only toggles speakerphone, on an AudioManager looked up again from the context.
     */
    fun setSpeakerEnabled(speakerOn: Boolean) {
        Timber.w(
            "Routing audio to " +
                    (if (speakerOn) "speaker" else "earpiece") +
                    ", disabling bluetooth audio route"
        )
        val activity = appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        activity?.isSpeakerphoneOn = speakerOn

    }


    /**
     * Entering a call sets communication mode and requests voice-call focus. Leaving it restores
     * normal mode and abandons focus.
     */
    fun setInCallMode(inCall: Boolean) {
        audioManager?.mode = if (inCall) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
        requestFocus(inCall)
    }

    /**
     * audioFocused makes repeated requests or releases no-ops, and it is set only when the request
     * is granted. Ring focus and voice-call focus share this one flag, so one must be released
     * before the other can be taken.
     */
    @Synchronized
    private fun requestFocus(audioFocus: Boolean, stream: Int = AudioManager.STREAM_VOICE_CALL) {
        if (audioFocus && !audioFocused) {
            var res: Int? = null
            if (audioManager != null) res = audioManager.requestAudioFocus(null, stream, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            if (res != null && res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) audioFocused = true
        } else if (!audioFocus && audioFocused) {
            audioManager?.abandonAudioFocus(null)
            audioFocused = false
        }
    }
}
