/*
 * Loads the record by id and processes it. requireNotNull throws IllegalArgumentException when no
 * record is found.
 */
package unnamed

internal suspend fun DelayedValueCoroutine(processor: RecordProcessor, id: Long) {
    val invited = requireNotNull(processor.repository.findById(id))

    processor.process(invited)
}
