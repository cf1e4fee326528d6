/*
 * Shows a call's remote video and the local camera preview in two surface views and hands them to
 * the linphone manager through an AndroidVideoWindowImpl. onCreateView inflates the layout, puts
 * the preview above the video, and creates the window, whose listener passes each surface to the
 * manager once it is ready. onResume attaches the window to the manager, onPause detaches it, and
 * onDestroy releases it. linphoneManager must be assigned before the surfaces become ready or the
 * fragment resumes, because the listener and onResume read it.
 */
package ru.zenriria.siphone.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import org.linphone.mediastream.video.AndroidVideoWindowImpl

import ru.zenriria.siphone.ILinphoneManager
import ru.zenriria.siphone.R

class SipVideoFragment : Fragment() {
    private var mCaptureView: SurfaceView? = null
    private var mVideoView: SurfaceView? = null
    private var androidVideoWindowImpl: AndroidVideoWindowImpl? = null
    lateinit var linphoneManager: ILinphoneManager

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.video_fragment, container, false)
        mVideoView = view.findViewById<SurfaceView>(R.id.videoView)
        mCaptureView = view.findViewById<SurfaceView>(R.id.preview)
        mCaptureView!!.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        // The preview must draw above the full-size video, or the remote picture would hide it.
        fixZOrder(mVideoView!!, mCaptureView!!)

        // A view can be created again for the same fragment instance, so any window from an
        // earlier view is released before it is replaced.
        androidVideoWindowImpl?.release()
        androidVideoWindowImpl = AndroidVideoWindowImpl(mVideoView, mCaptureView, object : AndroidVideoWindowImpl.VideoWindowListener {
            override fun onVideoRenderingSurfaceReady(vw: AndroidVideoWindowImpl, surface: SurfaceView) {
                // The listener keeps the surface it is handed, which replaces the inflated
                // reference.
                mVideoView = surface
                linphoneManager.setVideoWindow(vw)
            }

            override fun onVideoRenderingSurfaceDestroyed(vw: AndroidVideoWindowImpl) {}

            override fun onVideoPreviewSurfaceReady(vw: AndroidVideoWindowImpl, surface: SurfaceView) {
                mCaptureView = surface
                linphoneManager.setPreviewWindow(mCaptureView)
            }

            override fun onVideoPreviewSurfaceDestroyed(vw: AndroidVideoWindowImpl) {}
        })
        return view
    }

    /**
     * Setting the preview as a media overlay keeps it above the video surface while both stay
     * below other window content.
     */
    private fun fixZOrder(video: SurfaceView, preview: SurfaceView) {
        video.setZOrderOnTop(false)
        preview.setZOrderOnTop(true)
        preview.setZOrderMediaOverlay(true)
    }

    override fun onResume() {
        super.onResume()

        if (androidVideoWindowImpl != null) {
            // Attaching and detaching both hold the window object's lock, so the two calls are
            // serialized on one monitor.
            synchronized(androidVideoWindowImpl!!) {
                linphoneManager.setVideoWindow(androidVideoWindowImpl)
            }
        }
    }

    override fun onPause() {
        // The window is detached before super.onPause.
        if (androidVideoWindowImpl != null) {
            synchronized(androidVideoWindowImpl!!) {
                linphoneManager.setVideoWindow(null)
            }
        }
        super.onPause()
    }

    override fun onDestroy() {
        mCaptureView = null
        if (mVideoView != null) {
            mVideoView = null
        }

        // Setting the field to null after release makes later onResume or onPause calls skip the
        // manager.
        if (androidVideoWindowImpl != null) {
            androidVideoWindowImpl!!.release()
            androidVideoWindowImpl = null
        }
        super.onDestroy()
    }
}
