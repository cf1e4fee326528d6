/*
 * A traversal callback whose mode selects which nodes are recorded into field a of the shared
 * result holder. Modes 0 to 2 test the o and p flags of CL1 nodes. Any other mode appends each
 * node's n value to a list kept in that same field.
 */
package unnamed

internal class NodeCollector(val result: QV1, val mode: Int) : g41(1), dI0 {
    override fun invoke(o: Any): Any {
        val traversalDecision = AF2.SkipSubtreeAndContinueTraversal
        when (this.mode) {
            0 -> {
                val item = o as CL1
                // Mode 0 takes the first p node it sees, and any later node with both o and p
                // replaces it.
                if (this.result.a == null && item.p) {
                    this.result.a = item
                } else if (this.result.a != null && item.o && item.p) {
                    this.result.a = item
                }
                return java.lang.Boolean.TRUE
            }

            1 -> {
                val node = o as CL1
                val traversalDecision2 = AF2.ContinueTraversal
                // Mode 1 records every p node, and a node that is also o has its subtree skipped
                // while traversal goes on.
                if (node.p) {
                    this.result.a = node
                    if (node.o) {
                        return traversalDecision
                    }
                }
                return traversalDecision2
            }

            2 -> {
                val candidate = o as CL1
                // Mode 2 keeps the last visited node that has both flags set.
                if (candidate.o && candidate.p) {
                    this.result.a = candidate
                }
                return java.lang.Boolean.TRUE
            }

            else -> {
                val node = o as BF2
                val prefetchHit = node as CF2
                @Suppress("UNCHECKED_CAST")
                var set: MutableList<g71>? = this.result.a as MutableList<g71>?
                val prefetchState: g71 = prefetchHit.n
                if (set != null) {
                    set.add(prefetchState)
                } else {
                    set = mutableListOf(prefetchState)
                }
                this.result.a = set
                return (traversalDecision)
            }
        }
    }
}
