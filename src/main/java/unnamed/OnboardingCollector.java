/*
 * Reacts to values collected from the onboarding screen, with kind choosing the reaction. A page
 * state updates the continue button text, and a navigation event opens the auth screen. A page
 * number moves the pager and toggles the header views, and a page list installs the pager adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity;
import com.zenlera.smarthome.feature.auth.databinding.ActivityOnboardingBinding;
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class OnboardingCollector implements FlowCollector {
   public final int kind;
   public final OnboardingActivity activity;

   public OnboardingCollector(OnboardingActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      OnboardingActivity activity = this.activity;
      switch(this.kind) {
      case 0: {
         // The page state is stored on the activity first, then the button text is chosen by
         // whether permissions are granted.
         int textRes = (activity.pageState = (OnboardingPageState)value).permissionsGranted
               ? R.string.onboarding_continue_button_text
               : R.string.onboarding_permissions_button_text;
         activity.getBinding().continueButton.setText(activity.getString(textRes));
         return unit;
      }
      case 1: {
         Unit event = (Unit)value;
         AppNavigator navigator = (AppNavigator)activity.authNavigator.getValue();
         String inviteUrl = (String)activity.inviteUrl.getValue();
         navigator.getClass();
         IntentBuilder launcher = new IntentBuilder(2);
         // The flags start the auth screen in a new task and clear the existing one. The invite
         // URL goes along under the key inviteUrl, and the onboarding activity then finishes
         // itself.
         launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         launcher.extra(inviteUrl, "inviteUrl");
         launcher.start(activity, AuthActivity.class);
         activity.finish();
         return unit;
      }
      case 2: {
         int page = ((Number)value).intValue();
         ActivityOnboardingBinding binding = activity.getBinding();
         // The pager moves to the collected page before the header views are updated for that
         // page.
         binding.viewPagerContainer.setCurrentItem(page);
         View appLogoImage = binding.appLogoImage;
         Intrinsics.checkNotNullExpressionValue(appLogoImage, "appLogoImage");
         // 0 and 8 are View.VISIBLE and View.GONE. The logo shows only on page 0 and the back
         // button and its word on every other page.
         appLogoImage.setVisibility(page == 0 ? 0 : 8);
         View backButton = binding.backButton;
         Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
         backButton.setVisibility(page == 0 ? 8 : 0);
         activity.findViewById(R.id.backText).setVisibility(page == 0 ? 8 : 0);
         return unit;
      }
      default: {
         List pages = (List)value;
         // Each collected list gets a new adapter, which replaces the previous one.
         activity.getBinding().viewPagerContainer.setAdapter(new OnboardingPagerAdapter(activity, pages));
         return unit;
      }
      }
   }
}
