package unnamed

/**
 * Where the launch screen goes next. PendingResult means the start is not decided yet.
 */
sealed interface LaunchResult {
    object OnboardingResult : LaunchResult

    object AuthResult : LaunchResult

    data class HomeResult(val domain: String?, val mailInfo: Map<String, String>?) : LaunchResult

    data class InviteInfoResult(val title: String?, val footer: String?, val style: String?) : LaunchResult

    data class EmergencyResult(
        val eventId: String,
        val title: String?,
        val description: String,
        val url: String?,
    ) : LaunchResult

    object PendingResult : LaunchResult

    object UpdateRequiredResult : LaunchResult

    object ExitResult : LaunchResult

    object NoneResult : LaunchResult
}
