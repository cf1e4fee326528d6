package ru.dorvolio.intercom.core.mvp

/**
 * Keeps presenters by id for the life of the process, so a recreated screen gets its presenter
 * back. A presenter is created (and its onCreate run) on first request; removePresenter destroys it.
 */
object PresenterManager {

    private val presenters = HashMap<Int, Presenter<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <P : Presenter<*>> getPresenter(id: Int, create: () -> P): P =
        presenters[id] as P? ?: create().also {
            presenters[id] = it
            it.onCreate()
        }

    @Synchronized
    fun removePresenter(id: Int) {
        presenters.remove(id)?.onDestroy()
    }
}
