package tech.galdero.layout_inflator

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import unnamed.Inflater

/**
 * Inflates a layout in the background, can fall back to inflating on the UI thread if background
 * inflation fails. (Background inflation can throw a RuntimeException)
 */
class OkLayoutInflater(context: Context) : LifecycleEventObserver {
  /**
   * The Inflater is created on the first inflate call, not in the constructor.
   */
  private val inflater = lazy { Inflater(context) }
  private var context = context
  private val job = SupervisorJob()
  private val scope = CoroutineScope(Dispatchers.Default + job)

  init {
    (context as? LifecycleOwner)?.lifecycle?.addObserver(this) ?: Log.d(
      "OkLayoutInflater",
      "Current context does not seem to have a Lifecycle, make sure to call `cancel()` in your onDestroy or other appropriate lifecycle callback.",
    )
  }

  override fun onStateChanged(
    source: LifecycleOwner,
    event: Lifecycle.Event
  ) {
    // Every other lifecycle event is ignored; ON_DESTROY cancels the job and its children.
    if (event == Lifecycle.Event.ON_DESTROY) {
      job.cancel()
      job.children.forEach { it.cancel() }
    }
  }

  suspend fun inflate(
    layoutId: Int,
    parent: ViewGroup,
  ): View {
    return try {
      // Runs in the background scope, so it leaves the caller's thread and is cancelled on ON_DESTROY.
      withContext(scope.coroutineContext) {
        inflater.value.inflate(layoutId, parent, false)
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: RuntimeException) {
      Log.e(
        "OkLayoutInflater",
        "The background thread failed to inflate. Inflation falls back to the main thread. Error message=${e.message}",
      )

      // Fall back to the original inflation strategy to allow the inflation to complete.
      // Just like any normal view inflation this must happen on the android main thread.
      withContext(Dispatchers.Main) {
        // With attachToRoot false, the view is returned detached and parent only supplies layout
        // params.
        LayoutInflater.from(context)
          .cloneInContext(context)
          .inflate(layoutId, parent, false)
      }
    }
  }
}
