/*
 * Decides what the main screen shows when a view attaches: either the what's-new pages or, if they
 * are not due, the system permission request and the permission alerts. When the view reports that
 * the what's-new screen has closed, those same two permission steps run in the opposite order.
 * Denied permission ids are collected in memory and filter out their alerts, while granted ids are
 * passed to the interactor.
 */
package ru.dorvolio.intercom.main

import com.zenlera.smarthome.R
import ru.dorvolio.intercom.auth.data.AuthProvider
import ru.dorvolio.intercom.core.mvp.Presenter
import ru.dorvolio.intercom.core.mvp.forEachView
import ru.dorvolio.intercom.get_permission.entity.PermissionData
import ru.dorvolio.intercom.get_permission.interactor.IShowPermissionAlertsInteractor
import ru.zenriria.test.subscribeSkipError
import ru.zenriria.whats_new.domain.IWhatsNewScreenInteractor
import ru.zenriria.whats_new.domain.WhatsNewScreenBuilder

class MainPresenter(
    private val whatsNewScreenInteractor: IWhatsNewScreenInteractor,
    private val showPermissionAlertsInteractor: IShowPermissionAlertsInteractor,
    private val authProvider: AuthProvider
) : Presenter<IMainView>() {

    /**
     * Keeps the system permission request to one per presenter instance, even when both the attach
     * path and onWhatsNewScreenClosed reach checkSystemPermissions.
     */
    private var isSystemPermissionsAlreadyRequested: Boolean = false

    /**
     * Held only in this presenter, so the list starts empty again whenever a new presenter is
     * created.
     */
    private val deniedPermissionIds = mutableListOf<String>()

    override fun onViewAttached(view: IMainView) {

        authProvider.getUserId().subscribeSkipError { }

        super.onViewAttached(view)
        showWhatsNewScreen()
    }

    fun saveGrantedPermissionId(permissionId: String) {
        showPermissionAlertsInteractor.saveGrantedPermissionId(permissionId)
    }

    fun saveDeniedPermissionId(permissionId: String) {
        deniedPermissionIds += permissionId
    }

    fun onWhatsNewScreenClosed() {
        shownPermissionAlertsForChinaDevices()
        checkSystemPermissions()
    }

    private fun checkSystemPermissions() {
        if (!isSystemPermissionsAlreadyRequested) {
            forEachView { checkSystemPermissions() }
            isSystemPermissionsAlreadyRequested = true
        }
    }

    private fun showWhatsNewScreen() {

        // When no pages are due, the permission steps run right away instead of waiting for
        // onWhatsNewScreenClosed.
        if (whatsNewScreenInteractor.isNeedToShowWhatsNewScreen()) {

            val whatsNewScreenBuilder = WhatsNewScreenBuilder().apply {

                addScreen(
                    title = R.string.whats_new_screen_first_page_title,
                    description = R.string.whats_new_screen_first_page_description
                )

                addScreen(
                    title = R.string.whats_new_screen_second_page_title,
                    description = R.string.whats_new_screen_second_page_description
                )

                addScreen(
                    title = R.string.whats_new_screen_third_page_title,
                    description = R.string.whats_new_screen_third_page_description
                )
            }

            // The view receives the three pages as one list, in the order they were added.
            forEachView {

                showWhatsNewScreen(whatsNewScreenBuilder.getScreens())
            }

        } else {

            checkSystemPermissions()

            shownPermissionAlertsForChinaDevices()
        }
    }

    private fun shownPermissionAlertsForChinaDevices() {
        // Example: if the interactor lists ids a, b and c and deniedPermissionIds holds b, alerts
        // for a and c are shown, each one to every attached view.
        showPermissionAlertsInteractor.allPermissions
            .filterNot { permission -> deniedPermissionIds.any { deniedPermissionId -> deniedPermissionId == permission.id } }
            .forEach { permissionData -> forEachView { showPermissionAlert(permissionData) } }
    }
}
