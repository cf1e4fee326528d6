package unnamed

/**
 * What the onboarding buttons show: whether the permissions the app asks for are granted.
 */
class OnboardingPageState(@JvmField val permissionsGranted: Boolean = false)
