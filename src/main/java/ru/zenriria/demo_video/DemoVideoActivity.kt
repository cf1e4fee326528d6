/*
 * Plays one YouTube video whose URL arrives as an intent extra, using the text after the URL's
 * last slash as the video id. onCreate reads that id, builds the player view and initializes it. A
 * successful init cues the video, and playback starts once it has loaded. A player error or an
 * unrecoverable init failure shows an alert offering to open the URL in another app. A recoverable
 * failure shows the library's error dialog and retries in onActivityResult. The companion's start
 * launches the screen and logs through injected events.
 */
package ru.zenriria.demo_video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zenlera.smarthome.R
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.normal
import ru.zenriria.core.ext.spannable

class DemoVideoActivity : YouTubeBaseActivity() {

    private lateinit var youtubeVideo: YouTubePlayerView

    private var youtubePlayer: YouTubePlayer? = null
    private var url: String = EMPTY_STRING
    private var videoId: String = EMPTY_STRING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initializeYoutube, because cueVideo reads videoId.
        getUrlFromIntent()

        youtubeVideo = YouTubePlayerView(this)
        setContentView(youtubeVideo)

        initializeYoutube()
    }

    override fun onResume() {
        super.onResume()

        // youtubePlayer stays null until the first successful non-restored init, so an early
        // resume plays nothing.
        youtubePlayer?.play()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code matches the one passed to getErrorDialog, so a recovery dialog's return
        // leads to another initialize attempt.
        if (requestCode == RECOVERY_DIALOG_REQUEST) { // Retry initialization if user performed a recovery action
            initializeYoutube()
        }
    }

    private fun getUrlFromIntent() {
        url = intent.getStringExtra(DEMO_VIDEO_URL) ?: EMPTY_STRING
        if (url.isEmpty()) finish()

        // For "a/b/xyz" lastIndexOf gives 3, so the id is "xyz". With no slash it gives -1 and the
        // whole URL is used. A trailing slash yields an empty id.
        videoId = kotlin.runCatching { url.substring(url.lastIndexOf("/") + 1) }.getOrNull() ?: EMPTY_STRING
        if (videoId.isEmpty()) finish()
    }

    private fun initializeYoutube() {
        youtubeVideo.initialize(YOUTUBE_API_KEY, object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
                // When the player restored its own state, the listener and cue step is skipped and
                // playback simply resumes.
                if (!wasRestored) {
                    this@DemoVideoActivity.youtubePlayer = player
                    player.setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
                        override fun onLoading() {}

                        // Start playback once the cued video is ready
                        override fun onLoaded(loadedVideoId: String) {
                            player.play()
                        }

                        override fun onAdStarted() {}

                        override fun onVideoStarted() {}

                        override fun onVideoEnded() {}

                        override fun onError(reason: YouTubePlayer.ErrorReason) {
                            showOnYoutube()
                        }
                    })
                    // Cueing loads without playing; onLoaded above then starts playback.
                    player.cueVideo(videoId)
                } else {
                    player.play()
                }
            }

            override fun onInitializationFailure(provider: YouTubePlayer.Provider, errorReason: YouTubeInitializationResult) {
                demoVideoEvents.logDemoVideoInitializationError(errorReason.name)
                // Only user-recoverable failures get the dialog, and its result comes back through
                // onActivityResult.
                if (errorReason.isUserRecoverableError) {
                    errorReason.getErrorDialog(this@DemoVideoActivity, RECOVERY_DIALOG_REQUEST).show()
                } else {
                    showOnYoutube()
                }
            }
        })
    }

    /**
     * The positive button hands the full URL to any app that handles ACTION_VIEW, and the negative
     * button closes this screen.
     */
    fun showOnYoutube() {
        alert(getString(R.string.demo_player_error_title),
                spannable { normal(getString(R.string.demo_player_error)) },
                getString(R.string.demo_player_error_view), onPositive = {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }, onNegative = {
            finish()
        })
    }

    /**
     * Being a KoinComponent lets the companion lazily inject one events logger shared by start and
     * every activity instance.
     */
    companion object : KoinComponent {
        private const val DEMO_VIDEO_URL: String = "DEMO_VIDEO_URL"
        private const val YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY"
        private const val RECOVERY_DIALOG_REQUEST = 2345
        private const val EMPTY_STRING = ""

        private val demoVideoEvents: IDemoVideoEvents by inject()

        /**
         * Logging happens after startActivity is requested, whether or not the URL holds a usable
         * id.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, DemoVideoActivity::class.java)
            intent.putExtra(DEMO_VIDEO_URL, url)
            context.startActivity(intent)

            demoVideoEvents.logOpenDemoVideo()
        }
    }
}
