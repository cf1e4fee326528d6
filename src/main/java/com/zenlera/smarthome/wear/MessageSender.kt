package com.zenlera.smarthome.wear

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Wearable
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import unnamed.WearData

/**
 * Sends a worker's result to every connected watch on a message path, as the JSON of the payload's adapter.
 */
class MessageSender : KoinComponent {
    private val context: Context by inject()
    private val moshi: Moshi by inject()

    suspend fun send(path: String, data: WearData) = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        val adapter = moshi.adapter(data.javaClass as Class<WearData>)
        val bytes = adapter.toJson(data).toByteArray()
        // Without Play services (or a paired watch) there are no nodes to send to.
        val nodes = runCatching { Tasks.await(Wearable.getNodeClient(context).connectedNodes) }
            .onFailure { Timber.e(it) }
            .getOrDefault(emptyList())
        nodes.forEach { node ->
            runCatching { Tasks.await(Wearable.getMessageClient(context).sendMessage(node.id, path, bytes)) }
                .onFailure { Timber.e(it) }
        }
    }
}
