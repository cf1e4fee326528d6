/*
 * Hands each value collected from updates to consumer, in order, while suspended.
 */
package unnamed

private suspend fun UpdatesSource.refresh(consumer: UpdatesConsumer) {
    updates.collect { consumer.consume(it) }
}
