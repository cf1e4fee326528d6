/*
 * Passes the request's token to process on the current value of the owner's token state.
 */
package unnamed

public suspend fun observeToken(owner: TokenOwner, request: TokenRequest) {
  owner.tokenState.value.process(request.token)
}
