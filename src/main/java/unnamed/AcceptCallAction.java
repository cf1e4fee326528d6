/*
 * Accepts an incoming call by marking the shared telecom connection active, but only while the
 * action state is active. A missing connection is logged rather than treated as an error, and Unit
 * is returned in every case.
 */
package unnamed;

import android.telecom.Connection;

import com.zenlera.smarthome.feature.call.presentation.telecom.TelecomService;

public final class AcceptCallAction extends CallAction {
   public AcceptCallAction(String name) {
      super(name);
   }

   @Override
   public final Object handle(CallContext context, CallActionState state, CallScope scope) {
      if (state.active) {
         Connection connection = TelecomService.connection;
         if (connection == null) {
            ErrorLogger.instance.log("Telecom connection null on accept");
         } else {
            connection.setActive();
         }
      }

      return Unit.INSTANCE;
   }
}
