/*
 * Narrows the server's version stream to versions newer than the installed app. Each response is
 * mapped to its version string, then compared with the Koin property versionName cut at its first
 * underscore. The chain is assembled once at construction, and execute hands out that same
 * observable.
 */
package ru.zenriria.app_version_update.domain.version_update

import io.reactivex.Observable

import org.koin.java.KoinJavaComponent

class AppVersionUpdateInteractor(
    private val appVersionUpdateInteractor: ru.zenriria.app_version_update.repo.version_update.IAppVersionUpdateInteractor
) : IAppVersionUpdateInteractor {

    /**
     * Built during construction, so the constructor dependency must already be usable; the filter
     * still re-reads the Koin property for every emitted version.
     */
    private val appVersionObservable: Observable<String> = subscribeOnAppVersion()

    /**
     * Текущая версия приложения предоставляется Koin
     * Если версия сервера выше версии приложения, оповещаем подписчиков о полученной актуальной версии сервера
     */
    override fun execute(): Observable<String> {
        return appVersionObservable
    }

    private fun subscribeOnAppVersion(): Observable<String> {
        return appVersionUpdateInteractor
            .execute()
            .map { appVersionResponse -> appVersionResponse.version }
            .filter { actualVersion ->
                val versionProperty: String = KoinJavaComponent.getKoin().getProperty(VERSION_NAME, EMPTY_STRING)
                // Keeps the text before the first underscore, e.g. "2.4.1_15" becomes "2.4.1".
                val appVersionName: String = versionProperty
                    .substring(START_INDEX, versionProperty.indexOf(UNDERSCORE))
                // Versions are split on dots and compared part by part as numbers. For example,
                // "1.2.3" against "1.3.0" compares 2 < 3, so it passes.
                compareVersions(appVersionName, actualVersion) < 0
            }
    }

    /**
     * Returns a negative, zero or positive result like compareTo; missing trailing parts count as
     * 0, so "1.2" equals "1.2.0". A non-numeric part makes parseInt throw NumberFormatException.
     */
    private fun compareVersions(first: String, second: String): Int {
        val firstParts = first.split(DOT).map { Integer.parseInt(it) }
        val secondParts = second.split(DOT).map { Integer.parseInt(it) }
        for (i in 0 until maxOf(firstParts.size, secondParts.size)) {
            val diff = firstParts.getOrElse(i) { 0 }.compareTo(secondParts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    companion object {

        private const val START_INDEX = 0

        private const val EMPTY_STRING = ""
        private const val DOT = "."
        private const val UNDERSCORE = "_"
        private const val VERSION_NAME = "versionName"
    }
}
