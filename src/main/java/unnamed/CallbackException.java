/*
 * Runtime exception that carries an int callback id and reports the wrapped error as its cause.
 */
package unnamed;

public final class CallbackException extends RuntimeException {
   public final int callbackName;
   public final Throwable error;

   public CallbackException(int callbackName, Throwable error) {
      super(error);
      Ec0.s(callbackName, "callbackName");
      this.callbackName = callbackName;
      this.error = error;
   }

   public final Throwable getCause() {
      return this.error;
   }
}
