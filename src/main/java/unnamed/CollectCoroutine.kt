/*
 * Wraps holder in a CollectBlock and hands it to CoroutineUtils.collectInScope with input.
 */
package unnamed

public suspend fun collectHolder(input: BlockScope, holder: Holder) {
  val block: CollectBlock = CollectBlock(holder, null)
  CoroutineUtils.collectInScope(input, block)
}
