/*
 * Compose modifier node that sits in its requester's responders only while attached: onAttach adds
 * it and onDetach removes it, so requester must be set before attach.
 */
package unnamed

import androidx.compose.ui.Modifier

class BringIntoViewModifierNode : Modifier.Node() {

    var requester: BringIntoViewRequesterImpl? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        val requester = requester
        if (requester is BringIntoViewRequesterImpl) {
            // Removing before adding keeps a reattached node from being listed twice.
            requester.responders.remove(this)
        }
        if (requester is BringIntoViewRequesterImpl) {
            requester.responders.add(this)
        }
        this.requester = requester
    }

    override fun onDetach() {
        val requester = requester
        if (requester is BringIntoViewRequesterImpl) {
            requester.responders.remove(this)
        }
    }
}
