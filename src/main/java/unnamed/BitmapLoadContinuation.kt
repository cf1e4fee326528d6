/*
 * Decodes a bitmap from the URI on the Defaults.defaultMode context and, only when decoding yields
 * one, renders it in a new coroutine on the view model's scope.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun bitmapLoadContinuation(owner: HostViewModel, uri: Uri) {
    val source = owner.requireHost()
    val bitmap: Bitmap? = withContext(Defaults.defaultMode) {
        decodeBitmap(source, uri)
    }
    // A null decode result ends the call quietly and nothing is rendered.
    if (bitmap == null) return
    val vm = owner.viewModel
    CoroutineScopeHelper.viewModelScope(vm).launch {
        renderBitmap(vm, bitmap)
    }
}
