/*
 * Builds a Handler on the main looper whose messages are asynchronous, choosing a reflective route
 * by API level and falling back to an ordinary Handler.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlers {
    const val DEFAULT_INDEX = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Reflection can throw in many ways, so catching Throwable keeps object initialization
        // from failing.
        @Suppress("TooGenericExceptionCaught")
        try {
            val mainLooper = Looper.getMainLooper()
            val loopMessageHandler = createMainHandler(mainLooper)
            MainHandlerWrapper(loopMessageHandler)
        } catch (e: Throwable) {
            null
        }
    }

    fun createMainHandler(mainLooper: Looper): Handler {
        // From API 28, Handler.createAsync is looked up reflectively and invoked statically with a
        // null receiver.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
            createAsyncMethod.invoke(null, mainLooper) as Handler
        } else {
            try {
                // Below API 28 the constructor taking an async flag is tried with true and no
                // callback.
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                    .newInstance(mainLooper, null, true)
            } catch (e: NoSuchMethodException) {
                // This fallback posts ordinary synchronous messages.
                Handler(mainLooper)
            }
        }
    }
}
