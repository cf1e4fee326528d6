/*
 * Reports a screen's outcome to analytics. The screen's parameters, fetched by id, are merged over
 * a base bundle. Then three items are tracked in order: a show-view event, a success or error
 * event, and a BundleCallback for the screen.
 */
package unnamed

import android.os.Bundle

class StateBundleRepository(
    private val eventBus: MetaData,
    private val bundleMapper: ErrorHandlerWrapper,
    private val remoteSource: ScreenParamsSource,
    private val bundleProvider: BundleProvider
) {

    suspend fun mergeBundle(params: Bundle): Bundle {
        // putAll runs on the base bundle, so any key in params replaces the base key of the same
        // name.
        return bundleProvider.getBaseBundle().apply { this.putAll(params) }
    }

    suspend fun reportError(id: Long, error: Throwable, screen: BaseTrackedPresenter) {
        val bundle = mergeBundle(remoteSource.getBundle(id))
        eventBus.track(BundleEvent(ANALYTICS_SHOW_VIEW, bundle))
        val errorParams =
            bundleMapper.toBundle(error).apply { this.putAll(bundle) }
        eventBus.track(BundleEvent(ANALYTICS_SCREEN_ERROR_EVENT, errorParams))
        // The false flag marks the error path; reportResult passes true.
        eventBus.track(BundleCallback(screen, errorParams, false))
    }

    suspend fun reportResult(id: Long, screen: BaseTrackedPresenter) {
        val bundle = mergeBundle(remoteSource.getBundle(id))
        eventBus.track(BundleEvent(ANALYTICS_SHOW_VIEW, bundle))

        eventBus.track(BundleEvent(ANALYTICS_SCREEN_SUCCESS_EVENT, bundle))
        eventBus.track(BundleCallback(screen, bundle, true))
    }
}
