/*
 * A value object for API client builder options. It has booleans for auth, user agent, response
 * exceptions, operator, auth error handling, body wrapping, logging and base URL rewriting, plus a
 * timeout, base URL, digest auth and ping interval. The constructor enables auth, userAgent,
 * responseException, operator and baseUrlRewrite, and leaves the rest off or null. equals and
 * hashCode read the same twelve fields, and toString prints all twelve in declaration order.
 */
package unnamed;

public final class ApiBuilderHolder {
   /**
    * auth, responseException, authErrorHandler, wrapBody, timeout, baseUrl, digestAuth,
    * pingInterval and baseUrlRewrite can change after construction. userAgent, operator and logs
    * are fixed by the constructor.
    */
   public boolean auth;
   public final boolean userAgent;
   public boolean responseException;
   public final boolean operator;
   public boolean authErrorHandler;
   public boolean wrapBody;
   /**
    * Final and set to false in the constructor, so every instance has logging off.
    */
   public final boolean logs;
   public TimeoutSetting timeout;
   public String baseUrl;
   public DigestAuth digestAuth;
   public PingInterval pingInterval;
   public boolean baseUrlRewrite;

   public ApiBuilderHolder() {
      TimeoutSetting defaultTimeout = TimeoutSetting.DEFAULT_TIMEOUT;
      boolean enabled = true;
      this.auth = enabled;
      this.userAgent = enabled;
      this.responseException = enabled;
      this.operator = enabled;
      this.authErrorHandler = false;
      this.wrapBody = false;
      this.logs = false;
      this.timeout = defaultTimeout;
      this.baseUrl = null;
      this.digestAuth = null;
      this.pingInterval = null;
      this.baseUrlRewrite = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference short-circuits to true. Anything that is not a holder, including null,
      // gives false.
      if(this != other) {
         if(other instanceof ApiBuilderHolder) {
            ApiBuilderHolder holder = (ApiBuilderHolder)other;
            if(this.auth != holder.auth) {
               return false;
            }

            if(this.userAgent != holder.userAgent) {
               return false;
            }

            if(this.responseException != holder.responseException) {
               return false;
            }

            if(this.operator != holder.operator) {
               return false;
            }

            if(this.authErrorHandler != holder.authErrorHandler) {
               return false;
            }

            if(this.wrapBody != holder.wrapBody) {
               return false;
            }

            if(this.logs != holder.logs) {
               return false;
            }

            // timeout is compared by reference, so two holders match only if they hold the same
            // TimeoutSetting instance.
            if(this.timeout != holder.timeout) {
               return false;
            }

            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if(!Intrinsics.areEqual(this.baseUrl, holder.baseUrl)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.digestAuth, holder.digestAuth)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.pingInterval, holder.pingInterval)) {
               return false;
            }

            if(this.baseUrlRewrite != holder.baseUrlRewrite) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each field is
      // folded in with the usual multiply-by-31 step.
      int result = this.auth ? 1231 : 1237;
      result = result * 31 + (this.userAgent ? 1231 : 1237);
      result = result * 31 + (this.responseException ? 1231 : 1237);
      result = result * 31 + (this.operator ? 1231 : 1237);
      result = result * 31 + (this.authErrorHandler ? 1231 : 1237);
      result = result * 31 + (this.wrapBody ? 1231 : 1237);
      result = result * 31 + (this.logs ? 1231 : 1237);
      // timeout must not be null here, or hashCode throws. The constructor sets a default, but the
      // field stays assignable.
      result = result * 31 + this.timeout.hashCode();
      String baseUrl = this.baseUrl;
      result = result * 31 + (baseUrl == null ? 0 : baseUrl.hashCode());
      // any non-null digestAuth adds the same fixed value
      result = result * 31 + (this.digestAuth == null ? 0 : -1200318755);
      int pingHash = 0;
      PingInterval pingInterval = this.pingInterval;
      if(pingInterval != null) {
         long interval = pingInterval.interval;
         // Folds the 64-bit interval into 32 bits the same way Long.hashCode does. For example, an
         // interval of 30000 hashes to 30000.
         pingHash = (int)(interval ^ interval >>> 32);
      }

      result = result * 31 + pingHash;
      return result * 31 + (this.baseUrlRewrite ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      boolean auth = this.auth;
      boolean userAgent = this.userAgent;
      boolean responseException = this.responseException;
      boolean operator = this.operator;
      boolean authErrorHandler = this.authErrorHandler;
      boolean wrapBody = this.wrapBody;
      boolean logs = this.logs;
      TimeoutSetting timeout = this.timeout;
      String baseUrl = this.baseUrl;
      DigestAuth digestAuth = this.digestAuth;
      PingInterval pingInterval = this.pingInterval;
      boolean baseUrlRewrite = this.baseUrlRewrite;
      // The output reads like ApiBuilderHolder(auth=true, userAgent=true, ...,
      // baseUrlRewrite=true), with null printed for unset objects.
      StringBuilder builder = new StringBuilder();
      builder.append("ApiBuilderHolder(auth=");
      builder.append(auth);
      builder.append(", userAgent=");
      builder.append(userAgent);
      builder.append(", responseException=");
      builder.append(responseException);
      builder.append(", operator=");
      builder.append(operator);
      builder.append(", authErrorHandler=");
      builder.append(authErrorHandler);
      builder.append(", wrapBody=");
      builder.append(wrapBody);
      builder.append(", logs=");
      builder.append(logs);
      builder.append(", timeout=");
      builder.append(timeout);
      builder.append(", baseUrl=");
      builder.append(baseUrl);
      builder.append(", digestAuth=");
      builder.append(digestAuth);
      builder.append(", pingInterval=");
      builder.append(pingInterval);
      builder.append(", baseUrlRewrite=");
      builder.append(baseUrlRewrite);
      builder.append(')');
      return builder.toString();
   }
}
