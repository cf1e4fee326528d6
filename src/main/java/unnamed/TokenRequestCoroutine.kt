package unnamed

/**
 * Sends the request target's id and the token through the owner's api and returns the raw result
 * unchanged.
 */
private suspend fun tokenRequestCoroutine(owner: TokenInteractor, request: TokenRequest, token: String): Any? {
    return owner.api.request(request.target.id, token)
}
