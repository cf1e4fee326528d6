package ru.dorvolio.intercom.livetex

import android.content.Context
import org.koin.core.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.inject
import org.koin.dsl.module
import ru.dorvolio.intercom.core.App
import sdk.ChatClient
import sdk.handler.AHandler

/**
 * The support chat's module: the chat SDK's client and the interactor over it, and the visitor's session, whose
 * token is kept for the next start. agreement and name are the visitor's details the dialog carries.
 */
object LiveTexModuleConfigurator : KoinComponent {

    private const val PREFS = "livetex"
    private const val KEY_TOKEN = "token"

    var agreement: String = ""
    var name: String = ""

    private val client: ChatClient by inject()

    interface ModuleConfiguratorCallback {
        fun onModuleLoaded(token: String)
        fun onModuleLoadingError(error: String)
    }

    fun initModule() {
        loadKoinModules(module {
            single { ChatClient() }
            single<ILiveTexInteractor> { LiveTexInteractor(get()) }
        })
    }

    /** Opens the visitor's session, the saved one if the chat service still knows it. */
    fun initLiveTex(callback: ModuleConfiguratorCallback) {
        client.init(preferences().getString(KEY_TOKEN, null), object : AHandler<String>() {
            override fun onResultRecieved(token: String) = callback.onModuleLoaded(token)

            override fun onError(error: String) = callback.onModuleLoadingError(error)
        })
    }

    fun saveToken(token: String) {
        preferences().edit().putString(KEY_TOKEN, token).apply()
    }

    private fun preferences() = App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
