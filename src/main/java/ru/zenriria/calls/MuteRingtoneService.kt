/*
 * Keeps an unbound service holding an active media session that claims to be playing and uses
 * remote volume handling, so volume key presses reach its volume provider instead of changing a
 * stream volume. Each press, in either direction, calls mute on the SIP interactor. The session is
 * built and activated in onCreate and released in onDestroy, so it exists only while the service
 * runs.
 */
package ru.zenriria.calls

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.VolumeProviderCompat
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import ru.dorvolio.intercom.domphone.domain.ISipInteractor

class MuteRingtoneService : Service() {

    /**
     * Resolved from Koin only on first use, which is the first volume key press; NONE means
     * initialization is not synchronized.
     */
    private val sipInteractor: ISipInteractor by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ISipInteractor>() }

    private lateinit var mediaSession: MediaSessionCompat

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, MEDIA_SESSION_TAG)
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        // Position and speed are zero, so the playing state implies no progress.
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PLAYING, POSITION, PLAYBACK_SPEED)
                .build()
        )
        // Any press of a volume key mutes the current call ringtone
        val myVolumeProvider = object :
            VolumeProviderCompat(VolumeProviderCompat.VOLUME_CONTROL_RELATIVE, MAX_VOLUME, CURRENT_VOLUME) {
            // The direction argument is ignored and the provider's volume is never updated, so it
            // stays at 50 of 100.
            override fun onAdjustVolume(direction: Int) {
                sipInteractor.mute()
            }
        }
        // Sends volume key input to the provider above instead of a local audio stream.
        mediaSession.setPlaybackToRemote(myVolumeProvider)
        // Activated only after flags, state and provider are set.
        mediaSession.isActive = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requires onCreate to have run, since mediaSession is lateinit.
        mediaSession.release()
    }

    companion object {
        private const val POSITION = 0L
        private const val PLAYBACK_SPEED = 0f
        private const val MAX_VOLUME = 100
        private const val CURRENT_VOLUME = 50
        private const val MEDIA_SESSION_TAG = "MuteRingtoneService"
    }
}
