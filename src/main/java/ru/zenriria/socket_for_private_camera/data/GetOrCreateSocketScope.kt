/*
 * Shares one Koin scope named socketScope. The getter creates or reuses it and registers a close
 * callback, and closeSocketScope closes it only when it exists and is still open.
 */
package ru.zenriria.socket_for_private_camera.data

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback
import org.koin.java.KoinJavaComponent

fun getOrCreateSocketScope() : Scope {
    return KoinJavaComponent.getKoin()
        .getOrCreateScope("socketScope", named("socketScope"))
        .apply {
            // A new callback is registered on every call, even when the scope already exists.
            registerCallback(
                object : ScopeCallback {
                    override fun onScopeClose(scope: Scope) {
                        // On close, the scope's socket interactor is disconnected, but only while
                        // the scope is not yet marked closed.
                        if (!scope.closed) {
                            scope.get<ISocketInteractor>().disconnect()
                        }
                    }
                }
            )
        }
}

fun closeSocketScope() {
    KoinJavaComponent.getKoin()
        .getScopeOrNull("socketScope")
        .also {
            if (it != null && !it.closed) {
                it.close()
            }
        }
}
