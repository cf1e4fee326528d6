/*
 * Adapts a Function1 to CompletionHandler: onCompletion passes the cause straight to the wrapped
 * function.
 */
package unnamed;

public final class UserCompletionHandler implements CompletionHandler {

  public final Function1 handler;

  public UserCompletionHandler(Function1 handler) {
    this.handler = handler;
  }

  @Override
  public final void onCompletion(Throwable cause) {
    handler.invoke(cause);
  }

  @Override
  public final String toString() {
    // Shows the handler's simple class name and this wrapper's hex identity.
    return "InternalCompletionHandler.UserSupplied[" +
        this.handler.getClass().getSimpleName() + "@" +
        StringUtils.toHexIdentity(this) + "]";
  }
}
