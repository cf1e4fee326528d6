/*
 * Wraps bytes in a StreamBytesEvent and emits it on events, cast to StreamEventFlow.
 */
package unnamed

suspend private fun StreamDataSource.emit(bytes : ByteArray){
        (events as StreamEventFlow).emit(StreamBytesEvent(bytes))
    }
