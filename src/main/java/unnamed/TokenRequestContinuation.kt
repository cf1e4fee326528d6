/*
 * Starts a cache refresh on the IO scope without waiting for it, then submits the cleaned token.
 */
package unnamed

import kotlinx.coroutines.launch

suspend fun tokenRequestContinuation(owner: TokenViewModel, rawToken: String) {
    val repository = owner.repository
    CoroutineScopes.ioScope.launch {
        refreshCache(repository)
    }
    val stripped = rawToken.replace(":", "")
    val normalized = TokenFormatter.normalize(stripped)
    // Falls back to the colon-free text when normalize returns null, so "ab:cd" is submitted as
    // "abcd".
    val token = normalized ?: stripped
    TokenViewModel.submitToken(owner, token)
}
