/*
 * Runs one of three sheet actions when invoked, chosen by kind. Kind 0 wraps the current items
 * list in Params, kind 1 sends a back press to the host activity, and any other kind opens the
 * invite-info screen. Every kind except 0 returns Unit.
 */
package unnamed;

import android.content.Context;

import com.zenlera.smarthome.feature.auth.auth.presentation.inviteinfo.InviteInfoActivity;

import java.util.List;

public final class InviteDialogActions implements ArgumentProvider {
   public final int kind;
   public final InviteSheet owner;

   public InviteDialogActions(InviteSheet owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      InviteSheet owner = this.owner;
      switch(this.kind) {
      case 0: {
         Object[] values = {(List)owner.items.getValue()};
         return new Params(ArrayHelpers.toList(values), 2);
      }
      case 1: {
         KProperty[] properties = InviteSheet.$$delegatedProperties;
         HostActivity activity = owner.getHostActivity();
         // If there is no host activity or back dispatcher, the back press is skipped without
         // error.
         if (activity != null) {
            BackDispatcher dispatcher = activity.getBackDispatcher();
            if (dispatcher != null) {
               dispatcher.onBackPressed();
            }
         }

         return unit;
      }
      default: {
         InviteNavigator navigator = (InviteNavigator)owner.navigator.getValue();
         Context context = owner.requireHostContext();
         navigator.getClass();
         new IntentLauncher(2).start(context, InviteInfoActivity.class);
         return unit;
      }
      }
   }
}
