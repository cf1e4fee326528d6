/*
 * Fetches a snapshot image with Coil, encodes it as Base64 PNG text and sends it to the watch on
 * /snapshot_result. The result is keyed by the same URL the job was given. If loading fails, a
 * result with a null bitmap is sent and the job fails.
 */
package com.zenlera.smarthome.wear

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.request.ErrorResult
import com.zenlera.smarthome.shared.wear.data.SnapShotResultWear
import java.io.ByteArrayOutputStream

class SnapshotWorker(private val appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    private val imageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageLoader(appContext) }
    private val messageSender by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageSender() }

    override suspend fun doWork(): Result {
        val url = inputData.getString("url") ?: return Result.failure()

        // Hardware bitmaps are disabled so that compress below can read the pixels back.
        val request = ImageRequest.Builder(appContext)
            .data(url)
            .allowHardware(false)
            .build()
        return when (val result = imageLoader.execute(request)) {
            is SuccessResult -> {
                val bitmap = (result.drawable as BitmapDrawable).bitmap
                val outputStream = ByteArrayOutputStream()

                // PNG is lossless, so the quality argument 90 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
                val byteArray = outputStream.toByteArray()
                // Base64.DEFAULT inserts line breaks into the encoded text, so the receiving side
                // has to decode it with a flag that tolerates them.
                val buf = Base64.encodeToString(byteArray, Base64.DEFAULT)

                messageSender.send("/snapshot_result", SnapShotResultWear(url, buf))
                Result.success()
            }
            is ErrorResult -> {
                // The URL is still sent on failure so the watch can tell which request failed.
                messageSender.send("/snapshot_result", SnapShotResultWear(url, null))
                Result.failure()
            }
        }
    }

}
