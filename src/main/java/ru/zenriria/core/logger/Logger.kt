package ru.zenriria.core.logger

import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * The app's event log: each event goes to Timber and, once initFlurry has run, to Flurry under
 * its tag's name.
 */
object Logger : ILogger, KoinComponent {

    enum class Tag {
        COMMON,
        FORPOST,
        GEO,
        METRICS,
        MYHOME,
        SIP
    }

    private val flurryWrapper by inject<FlurryWrapper>()

    override fun initFlurry(apiKey: String) {
        flurryWrapper.init(apiKey)
    }

    /**
     * Groups the events logged until endSession, as one Flurry session.
     */
    fun startSession() {
        flurryWrapper.startSession()
    }

    fun endSession() {
        flurryWrapper.endSession()
    }

    override fun log(tag: Tag, vararg pairs: Pair<String, String>) {
        Timber.tag(tag.name).d(pairs.joinToString())
        flurryWrapper.logEvent(tag.name, pairs.toMap())
    }
}
