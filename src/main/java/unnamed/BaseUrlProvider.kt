package unnamed

/**
 * The one place the backend's base URL comes from. The system property smarthome.backend, when
 * set, points the app at another backend (for example http://127.0.0.1:8080/).
 */
class BaseUrlProvider {
    fun getBaseUrl(): String = System.getProperty("smarthome.backend") ?: DEFAULT_BASE_URL

    companion object {
        const val DEFAULT_BASE_URL = "https://prod.example/"
    }
}
