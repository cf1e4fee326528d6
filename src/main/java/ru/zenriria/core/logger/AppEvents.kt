package ru.zenriria.core.logger

/**
 * The app's event log for the modules' events: each one goes to the logger as its name under the METRICS tag.
 */
class AppEvents(private val logger: ILogger) : IAppEvents {

    override fun logRegisterNewAddress() = log("register_new_address")

    override fun logContinueRegistration() = log("continue_registration")

    override fun logOpenDemoVideo() = log("open_demo_video")

    override fun logDemoVideoInitializationError(reason: String) = log("demo_video_initialization_error", reason)

    override fun logResendSms() = log("resend_sms")

    override fun logWrongSmsCode() = log("wrong_sms_code")

    override fun logInputSmsCode() = log("input_sms_code")

    private fun log(event: String, reason: String? = null) {
        val pairs = listOfNotNull("event" to event, reason?.let { "reason" to it })
        logger.log(Logger.Tag.METRICS, *pairs.toTypedArray())
    }
}
