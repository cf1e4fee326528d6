/*
 * Coroutine body tied to a MainScreenState: when run, it hands a new ActivateScreenAction, built
 * from the owner's controller and the key "df_activate_mainscreen", to bX0.T together with
 * CoroutineScopes.ioScope, and returns WH2.a without waiting on that action.
 */
package unnamed;

public final class ActivateMainScreenContinuation extends Zs2 implements oI0 {

   public final MainScreenState owner;

   public ActivateMainScreenContinuation(MainScreenState owner, B30 completion) {
      super(2, completion);
      this.owner = owner;
   }

   /**
    * The value argument is ignored; the new copy shares only the owner.
    */
   public final B30 create(Object value, B30 completion) {
      return new ActivateMainScreenContinuation(this.owner, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      ActivateMainScreenContinuation continuation = (ActivateMainScreenContinuation)this.create((F40)scope, (B30)completion);
      WH2 unit = WH2.a;
      continuation.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      tU1.K(result);
      ScreenController controller = this.owner.controller;
      bX0.T(CoroutineScopes.ioScope, null, null, new ActivateScreenAction(controller, "df_activate_mainscreen", null), 3);
      return WH2.a;
   }
}
