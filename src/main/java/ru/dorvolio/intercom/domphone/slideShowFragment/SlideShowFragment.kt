/*
 * Shows a live video snapshot of an access control by repeatedly reloading an image URL. onResume
 * builds the URL from the fragment arguments, and showPreviewPicture loads it through Picasso with
 * all caching off, so every fetch is a fresh frame. After each load ends, whether it succeeded or
 * failed for any reason other than payment, reloadPreviewPicture schedules the next one one second
 * later, forming a polling loop on reloadHandler. onPause breaks the loop by cancelling the
 * current load and every pending callback.
 */
package ru.dorvolio.intercom.domphone.slideShowFragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.zenlera.smarthome.R
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import kotlin.LazyThreadSafetyMode
import kotlinx.android.synthetic.main.app_slideshow_fragment.*
import kotlinx.android.synthetic.main.app_slideshow_fragment.view.slideShowPreview
import org.koin.android.ext.android.getKoin
import ru.dorvolio.intercom.core.network.myhome.MyHomeUrlProvider
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.paymentAlert
import ru.zenriria.domain.loading_progress.ILoadingProgressInteractor
import ru.zenriria.repo.http.PaymentException
import ru.zenriria.repo.http.UnauthorizedException

class SlideShowFragment : AppCompatDialogFragment() {
    /**
     * Picasso, the progress interactor and the URL provider come from Koin's root scope on first
     * use, with no lazy synchronization.
     */
    private val picasso: Picasso by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<Picasso>()
    }

    private val loadingProgressInteractor: ILoadingProgressInteractor by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<ILoadingProgressInteractor>()
    }
    private val urlProvider: MyHomeUrlProvider by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<MyHomeUrlProvider>()
    }

    /**
     * All retries and reloads are posted to this handler, so clearing it stops the loop.
     */
    private var reloadHandler = Handler()
    private var disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.app_slideshow_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Missing arguments read as 0, and the check below then skips loading.
        val placeId = arguments?.getInt(PLACE_ID) ?: 0
        val accessControlId = arguments?.getInt(ACCESS_CONTROL_ID) ?: 0
        if (!(placeId == 0 || accessControlId == 0)) {
            // Example URL shape: base + places/7/accesscontrols/12/videosnapshots.
            showPreviewPicture("${urlProvider.myHomeUrl()}places/$placeId/accesscontrols/$accessControlId/videosnapshots")
        }
    }

    override fun onPause() {
        picasso.cancelRequest(slideShowPreview)
        // A null token removes every pending callback and message on the handler.
        reloadHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    fun showPreviewPicture(url: String) {
        // The view may not be inflated yet, so this polls every 200 ms until the image view
        // exists.
        if (view?.slideShowPreview == null) {
            reloadHandler.postDelayed({ showPreviewPicture(url) }, 200)
            return
        }
        // Drops any queued reload so only one polling chain is active.
        reloadHandler.removeCallbacksAndMessages(null)
        // A hidden preview loads nothing and schedules nothing, which ends the loop.
        if (slideShowPreview?.visibility == View.VISIBLE) {
            picasso.cancelRequest(slideShowPreview)
            // Skipping memory and network caches stops Picasso from serving the previous snapshot
            // again.
            picasso.load(url)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .noFade()
                    .noPlaceholder()
                    .into(slideShowPreview, object : Callback {
                        // The first successful frame hides the spinner and clears the global
                        // loading flag; the next reload is queued as well.
                        override fun onSuccess() {
                            loadingSlideShowProgress.gone()
                            reloadPreviewPicture(url)
                            loadingProgressInteractor.update(false)
                        }

                        override fun onError(e: Exception?) {
                            // A payment error shows an alert and does not reschedule, so polling
                            // stops; unauthorized and other errors retry after one second.
                            when (e) {
                                is PaymentException -> this@SlideShowFragment.context?.paymentAlert(e.errorMessage, e.paymentUrl)
                                is UnauthorizedException -> {
                                    reloadPreviewPicture(url)
                                }
                                else -> {
                                    reloadPreviewPicture(url)
                                }
                            }
                        }
                    })
        }
    }

    private fun reloadPreviewPicture(url: String) {
        reloadHandler.postDelayed({ showPreviewPicture(url) }, 1000)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {

        private const val PLACE_ID = "PLACE_ID"
        private const val ACCESS_CONTROL_ID = "ACCESS_CONTROL_ID"

        /**
         * Passes the ids through the arguments Bundle, which onResume reads back.
         */
        fun newInstance(placeId: Int, accessControlId: Int): SlideShowFragment {
            val args = Bundle().apply {
                putInt(PLACE_ID, placeId)
                putInt(ACCESS_CONTROL_ID, accessControlId)
            }

            val fragment = SlideShowFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
