/*
 * Runs the intercom call screen, which appears over the lock screen and lets the user answer, hang
 * up, open the door and switch the loudspeaker. A VideoPresenter, kept in PresenterManager under
 * one fixed key, drives the screen through the IVideoView callbacks, and each callback posts its
 * work to the UI thread; the buttons call back into the presenter. The presenter is attached in
 * onStart and detached in onStop, and a new one is created only on a fresh launch. After the call
 * is answered, the proximity sensor and a wake lock blank the screen. The door icon cycles between
 * locked, unlocking and error animations, while the video and slideshow fragments swap as the
 * stream loads or fails.
 */
package ru.dorvolio.intercom.video

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.PowerManager
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageButton

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.zenlera.smarthome.R
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.video_activity.*

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import ru.dorvolio.intercom.core.base.BaseActivity
import ru.dorvolio.intercom.core.mvp.PresenterManager
import ru.dorvolio.intercom.core.theme.AppCallAnimatedTheme
import ru.dorvolio.intercom.domphone.slideShowFragment.SlideShowFragment
import ru.zenriria.cameras.videoFragment.ui.IVideoRouter
import ru.zenriria.cameras.videoFragment.ui.VideoFragment
import ru.zenriria.core.ext.getVectorDrawableCompat
import ru.zenriria.core.ext.invisible
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.paymentAlert
import ru.zenriria.core.ext.turnScreenOn
import ru.zenriria.core.ext.visible
import ru.zenriria.core.logger.Logger
import ru.zenriria.domain.paymentAlert.entity.PaymentAlertViewData

abstract class VideoActivityBase : BaseActivity(), IVideoView, IVideoRouter {

    companion object {
        /**
         * Derived from the presenter's class name, so every instance of this activity shares one
         * key and finds the same presenter after being recreated.
         */
        val PRESENTER_ID = VideoPresenter::class.java.name.hashCode()
        /**
         * Intent extra key whose value is passed to the presenter in onStart.
         */
        const val REALM = "REALM"
    }

    private val styleAttr by inject<AppCallAnimatedTheme>()
    /**
     * Stays null when no PowerManager is available, and the sensor listener then does nothing.
     */
    private var screenLock: PowerManager.WakeLock? = null
    private lateinit var sensorEventListener: SensorEventListener
    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null
    /**
     * Set only by showAnswered, so onResume re-registers the sensor only for a call that has been
     * answered.
     */
    private var proximityActive = false

    private lateinit var presenter: VideoPresenter
    private lateinit var openButton: ImageButton
    /**
     * Replaced by showOpenedAnswer, showOpenError and showClosed; the previous drawable is stopped
     * before it is swapped out.
     */
    private var animatedOpenIcon: AnimatedVectorDrawableCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let the call window appear over the keyguard and keep the display awake for
        // the whole call.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.video_activity)

        // Turns the screen off while the proximity sensor is covered
        sensorEventListener = object : SensorEventListener {
            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            }

            override fun onSensorChanged(event: SensorEvent) {
                if (screenLock != null) {
                    // A reading of exactly 0 counts as covered; any other distance releases the
                    // lock.
                    if (event.values[0] == 0f) {
                        if (!screenLock!!.isHeld) {
                            screenLock!!.acquire()
                        }
                    } else {
                        if (screenLock!!.isHeld) {
                            screenLock!!.release()
                        }
                    }
                }
            }
        }
        initProxymitySensor()

        // A null bundle means a fresh launch, so a presenter left over from an earlier call is
        // dropped; after a configuration change the stored one is reused.
        if (savedInstanceState == null) {
            PresenterManager.removePresenter(PRESENTER_ID)
        }
        // The factory lambda runs only when no presenter is stored under PRESENTER_ID.
        presenter = PresenterManager.getPresenter(PRESENTER_ID) { get<VideoPresenter>() }

        animatedOpenIcon = AnimatedVectorDrawableCompat.create(this,
            styleAttr.iconLocked
        )
    }

    override fun onStart() {
        super.onStart()
        // The realm is set before attachView, so the presenter already has it when the view
        // attaches.
        presenter.realm = intent.getStringExtra(REALM) ?: ""
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // The error view is hidden on every resume.
        errorView.gone()
        if (proximityActive) {
            sensorManager?.registerListener(
                sensorEventListener,
                proximitySensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView(this)
    }

    override fun onBackPressed() {
        // The presenter is removed first so the next launch builds a new one; this instance is
        // then detached and the call is hung up.
        PresenterManager.removePresenter(PRESENTER_ID)
        super.onBackPressed()
        presenter.detachView(this)
        presenter.hangCall()
    }

    override fun onPause() {
        super.onPause()
        // The listener is registered again on resume once showAnswered has run.
        sensorManager?.unregisterListener(sensorEventListener)
        // Releasing here keeps the wake lock from being held while the screen is in the
        // background.
        if (screenLock?.isHeld == true) {
            screenLock?.release()
        }
    }

    // Volume keys mute the call sound, then get their default handling
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            presenter.mute()
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            presenter.mute()
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            presenter.mute()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initProxymitySensor() {
        // Both services are treated as nullable, and the later safe calls turn the sensor handling
        // into a no-op when either service is missing.
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
        screenLock = powerManager?.newWakeLock(
            PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
            VideoActivityBase::class.java.simpleName
        )
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    }

    override fun showIncomingCall() {
        runOnUiThread {
            // The permission result arrives asynchronously, so the buttons below are set up
            // regardless; a denial hangs up and closes the screen.
            RxPermissions(this)
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe { granted ->
                    if (!granted) {
                        presenter.hangCall()
                        finish()
                    }
                }
            turnScreenOn(30)
            // openButton is lateinit, so showOpenedAnswer, showOpenError and showClosed need this
            // method or showAnswered to have run first.
            openButton = findViewById(R.id.centerButton)
            setButtonAndText(leftButton, R.drawable.ic_call_hang) {
                presenter.hangCall()
            }
            setButtonAnimatedAndText(centerButton, animatedOpenIcon) {
                presenter.open()
            }
            setButtonAndText(rightButton, R.drawable.ic_call_answer) { presenter.answer() }
        }
    }

    override fun showAnswered() {
        runOnUiThread {
            openButton = findViewById(R.id.centerButton)
            proximityActive = true
            // Registered here because onResume skips registration until proximityActive is true.
            sensorManager?.registerListener(
                sensorEventListener,
                proximitySensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
            setButtonAndText(leftButton, R.drawable.ic_call_hang) {
                presenter.hangCall()
            }
            setButtonAnimatedAndText(centerButton, animatedOpenIcon) {
                presenter.open()
            }
            // Right after answering, the right button shows the loudspeaker as on, and tapping it
            // asks the presenter to turn it off.
            setButtonAndText(rightButton, R.drawable.ic_call_loudspeaker_on) { presenter.disableLoudSpeaker() }
        }
    }

    override fun showOpenedAnswer() {
        runOnUiThread {
            // The center button's handler is cleared so the door cannot be opened again while the
            // unlock animation plays.
            centerButton.onClick {}
            animatedOpenIcon =
                AnimatedVectorDrawableCompat.create(
                    this,
                    styleAttr.iconUnlock
                )
            setButtonAnimatedAndText(openButton, animatedOpenIcon) { }
            animatedOpenIcon?.start()
        }
    }

    override fun showOpenError() {
        runOnUiThread {
            // The local copy stops the running animation, while this.animatedOpenIcon names the
            // field that receives the error drawable.
            val animatedOpenIcon = animatedOpenIcon
            animatedOpenIcon?.stop()
            this.animatedOpenIcon =
                AnimatedVectorDrawableCompat.create(
                    this,
                    styleAttr.iconError
                )
            setButtonAnimatedAndText(openButton, this.animatedOpenIcon) { }
            this.animatedOpenIcon?.start()
        }
    }

    override fun showClosed() {
        runOnUiThread {
            val animatedOpenIcon = animatedOpenIcon
            animatedOpenIcon?.stop()
            // This brings back the locked icon and re-arms the button so that tapping it calls
            // presenter.open again.
            this.animatedOpenIcon =
                AnimatedVectorDrawableCompat.create(
                    applicationContext,
                    styleAttr.iconLocked
                )
            setButtonAnimatedAndText(openButton, this.animatedOpenIcon) { presenter.open() }
        }
    }

    override fun showPreviewPicture(place: Int, accessControlId: Int) {
        runOnUiThread {
            // The slideshow container is shown and the video hidden; videoLoaded reverses both.
            slideshow.visible()
            video.invisible()
            // The tag lookup adds the fragment only once, even if this method is called
            // repeatedly.
            if (supportFragmentManager.findFragmentByTag(SlideShowFragment::class.java.name) == null) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.slideshow,
                        SlideShowFragment.newInstance(place, accessControlId),
                        SlideShowFragment::class.java.name
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun showEnabledLoudSpeaker() {
        runOnUiThread {
            setButtonAndText(rightButton, R.drawable.ic_call_loudspeaker_on) { presenter.disableLoudSpeaker() }
        }
    }

    override fun showDisabledLoudSpeaker() {
        runOnUiThread {
            setButtonAndText(rightButton, R.drawable.ic_call_loudspeaker_off) { presenter.enableLoudSpeaker() }
        }
    }

    override fun showIncomingCallAddressText(address: String) {
        runOnUiThread {
            tvAddress.text = address
        }
    }

    override fun showVideo(cameraId: Long) {
        runOnUiThread {
            // As with the slideshow, a VideoFragment is added only when none is attached yet.
            if (supportFragmentManager.findFragmentByTag(VideoFragment::class.java.name) == null) {
                supportFragmentManager.beginTransaction().replace(
                    R.id.video,
                    VideoFragment.newInstance(cameraId),
                    VideoFragment::class.java.name
                ).commitAllowingStateLoss()
            }
        }
    }

    // The click handler fires once, then the button is disarmed
    private fun setButtonAndText(
        button: ImageButton,
        image: Int,
        action: () -> Unit
    ) {
        button.visible()
        button.setImageDrawable(getVectorDrawableCompat(image))
        button.onClick {
            button.onClick { }
            action()
        }
    }

    private fun setButtonAnimatedAndText(
        button: ImageButton,
        image: AnimatedVectorDrawableCompat?,
        action: () -> Unit
    ) {
        // A null drawable leaves the button unchanged, with no image and no handler.
        if (image == null) return
        button.visible()
        button.setImageDrawable(image)
        button.onClick {
            button.onClick { }
            action()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This only logs the event; the presenter is released in onStop and onBackPressed.
        Logger.log(Logger.Tag.SIP, "message" to "destroying video call window")
    }

    override fun close() {
        runOnUiThread {
            Logger.log(Logger.Tag.SIP, "message" to "received command to destroy videocall window")
            // Qualified so that finish targets the activity rather than the lambda's receiver.
            this@VideoActivityBase.finish()
        }
    }

    override fun showPaymentAlert(paymentAlertViewData: PaymentAlertViewData) {
        // The alert's message and payment link are passed straight to the paymentAlert extension.
        paymentAlert(paymentAlertViewData.message, paymentAlertViewData.paymentLink)
    }

    override fun routeToError(error: Throwable) {
        // Both failure routes report to the presenter, which can respond with showPreviewPicture.
        presenter.videoLoadError()
    }

    override fun routeToSlideshow() {
        presenter.videoLoadError()
    }

    /**
     * This runs once the stream plays: the video is shown and any slideshow fragment is paused and
     * then removed.
     */
    override fun videoLoaded() {
        slideshow.invisible()
        video.visible()
        supportFragmentManager.findFragmentByTag(SlideShowFragment::class.java.name)?.let { slideShow ->
            slideShow.onPause()
            supportFragmentManager.beginTransaction().remove(slideShow).commitAllowingStateLoss()
        }
    }

    /**
     * This screen needs no action for these router callbacks.
     */
    override fun routeToOnline() {}
    override fun routeToArchive() {}
    override fun routeToFullScreen() {}
    override fun routeToExitFullScreen() {}
}
