/*
 * Recolors the cursor time button and the online button and updates the timeline cursor whenever a
 * new live flag and player state arrive. h builds a fresh copy holding the flag and state and runs
 * its body at once, so nothing carries over between calls. A gy2 state overrides the color rules.
 * Otherwise the live flag and CallFeatureFlags choose between online and archive colors. The
 * timeline's cursorHighlighted flag and the online button's click handler always follow the live
 * flag alone.
 */
package unnamed;

import android.content.Context;

import com.zenlera.designsystem.button.menu.BasicMenuButton;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.videoplayer.databinding.FragmentCameraVideoPlayerBinding;
import com.zenlera.smarthome.feature.videoplayer.presentation.timeline.TimelineView;

public final class TimelineColorUpdater extends Zs2 implements sI0 {
   public boolean isLive;
   public jy2 state;
   public final CameraVideoPlayerFragment fragment;

   /**
    * The 4 passed to the base matches the four parameters of h.
    */
   public TimelineColorUpdater(CameraVideoPlayerFragment fragment, B30 completion) {
      super(4, completion);
      this.fragment = fragment;
   }

   /**
    * live must be a non-null Boolean, since it is unboxed, and newState must be a jy2 or null, or
    * the casts throw.
    */
   public final Object h(Object live, Object newState, Object flag, Object completion) {
      boolean liveValue = (Boolean)live;
      jy2 stateValue = (jy2)newState;
      B30 continuation = (B30)completion;
      TimelineColorUpdater updater = new TimelineColorUpdater(this.fragment, continuation);
      updater.isLive = liveValue;
      updater.state = stateValue;
      WH2 unit = WH2.a;
      // Runs the body synchronously with WH2.a as the resume value and returns WH2.a.
      updater.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      // tU1.K runs on the resume value before any view is touched.
      tU1.K(result);
      boolean live = this.isLive;
      jy2 currentState = this.state;
      boolean highlightState;
      // A null state is not a gy2, so it takes the branch driven by the live flag.
      if (currentState instanceof gy2) {
         ((gy2)currentState).getClass();
         highlightState = true;
      } else {
         highlightState = false;
      }

      CameraVideoPlayerFragment fragment = this.fragment;
      DoorScreenHelper helper = fragment.layoutHelper;
      FragmentCameraVideoPlayerBinding binding = fragment.getBinding29();
      helper.getClass();
      bX0.C(binding, "binding");
      // In a gy2 state both buttons get highlight_color backgrounds and text_icon_fond_20_color
      // text, and the online button's icon takes that text color too, whatever live says.
      if (highlightState) {
         BasicMenuButton cursorButton = binding.cursorTimeButton;
         Context context = cursorButton.getContext();
         bX0.B(context, "getContext(...)");
         cursorButton.setColor(CallTransitionHelper.resolveColor(context, R.attr.highlight_color));
         context = cursorButton.getContext();
         bX0.B(context, "getContext(...)");
         cursorButton.setTextColor(CallTransitionHelper.resolveColor(context, R.attr.text_icon_fond_20_color));
         BasicMenuButton onlineButton = binding.onlineButton;
         context = onlineButton.getContext();
         bX0.B(context, "getContext(...)");
         onlineButton.setColor(CallTransitionHelper.resolveColor(context, R.attr.highlight_color));
         context = onlineButton.getContext();
         bX0.B(context, "getContext(...)");
         onlineButton.setTextColor(CallTransitionHelper.resolveColor(context, R.attr.text_icon_fond_20_color));
         Context iconContext = onlineButton.getContext();
         bX0.B(iconContext, "getContext(...)");
         onlineButton.setIconColor(CallTransitionHelper.resolveColor(iconContext, R.attr.text_icon_fond_20_color));
      } else {
         BasicMenuButton cursorButton = binding.cursorTimeButton;
         int cursorColor;
         // The cursor background uses the online color only when live is true and the flag check
         // returns false. Live with the flag enabled, or not live at all, both give
         // timeline_cursor_archive_color.
         if (live) {
            Context flagContext = cursorButton.getContext();
            bX0.B(flagContext, "getContext(...)");
            if (!CallFeatureFlags.isEnabled(flagContext)) {
               Context colorContext = cursorButton.getContext();
               bX0.B(colorContext, "getContext(...)");
               cursorColor = CallTransitionHelper.resolveColor(colorContext, R.attr.timeline_cursor_online_color);
            } else {
               Context colorContext = cursorButton.getContext();
               bX0.B(colorContext, "getContext(...)");
               cursorColor = CallTransitionHelper.resolveColor(colorContext, R.attr.timeline_cursor_archive_color);
            }
         } else {
            Context colorContext = cursorButton.getContext();
            bX0.B(colorContext, "getContext(...)");
            cursorColor = CallTransitionHelper.resolveColor(colorContext, R.attr.timeline_cursor_archive_color);
         }

         cursorButton.setColor(cursorColor);
         // Text color follows the same three-way rule as the background, so the cursor's text and
         // fill always come from the same online or archive pair.
         int cursorTextColor;
         if (live) {
            Context flagContext = cursorButton.getContext();
            bX0.B(flagContext, "getContext(...)");
            if (!CallFeatureFlags.isEnabled(flagContext)) {
               Context colorContext = cursorButton.getContext();
               bX0.B(colorContext, "getContext(...)");
               cursorTextColor = CallTransitionHelper.resolveColor(colorContext, R.attr.timeline_cursor_online_text_color);
            } else {
               Context colorContext = cursorButton.getContext();
               bX0.B(colorContext, "getContext(...)");
               cursorTextColor = CallTransitionHelper.resolveColor(colorContext, R.attr.timeline_cursor_archive_text_color);
            }
         } else {
            Context colorContext = cursorButton.getContext();
            bX0.B(colorContext, "getContext(...)");
            cursorTextColor = CallTransitionHelper.resolveColor(colorContext, R.attr.timeline_cursor_archive_text_color);
         }

         cursorButton.setTextColor(cursorTextColor);
         BasicMenuButton onlineButton = binding.onlineButton;
         Context onlineContext;
         int backgroundColor;
         // The online button's background, icon and text each use their on variant when live and
         // their off variant otherwise, with no flag check.
         if (live) {
            onlineContext = onlineButton.getContext();
            bX0.B(onlineContext, "getContext(...)");
            backgroundColor = CallTransitionHelper.resolveColor(onlineContext, R.attr.background_live_button_on_color);
         } else {
            onlineContext = onlineButton.getContext();
            bX0.B(onlineContext, "getContext(...)");
            backgroundColor = CallTransitionHelper.resolveColor(onlineContext, R.attr.background_live_button_off_color);
         }

         onlineButton.setColor(backgroundColor);
         int iconColor;
         if (live) {
            onlineContext = onlineButton.getContext();
            bX0.B(onlineContext, "getContext(...)");
            iconColor = CallTransitionHelper.resolveColor(onlineContext, R.attr.icon_live_button_on_color);
         } else {
            onlineContext = onlineButton.getContext();
            bX0.B(onlineContext, "getContext(...)");
            iconColor = CallTransitionHelper.resolveColor(onlineContext, R.attr.icon_live_button_off_color);
         }

         onlineButton.setIconColor(iconColor);
         int textColor;
         if (live) {
            onlineContext = onlineButton.getContext();
            bX0.B(onlineContext, "getContext(...)");
            textColor = CallTransitionHelper.resolveColor(onlineContext, R.attr.text_live_button_on_color);
         } else {
            onlineContext = onlineButton.getContext();
            bX0.B(onlineContext, "getContext(...)");
            textColor = CallTransitionHelper.resolveColor(onlineContext, R.attr.text_live_button_off_color);
         }

         onlineButton.setTextColor(textColor);
      }

      // Runs after either branch, so the cursor highlight follows live even in a gy2 state;
      // invalidate makes the view redraw with the new flag.
      TimelineView timelineView = fragment.getBinding29().timelineView;
      timelineView.cursorHighlighted = live;
      timelineView.invalidate();
      // While live, the online button has no click listener; otherwise a click runs
      // FragmentAction(fragment, 7).
      if (live) {
         fragment.getBinding29().onlineButton.setOnClickListener(null);
      } else {
         BasicMenuButton onlineButton = fragment.getBinding29().onlineButton;
         bX0.B(onlineButton, "onlineButton");
         ButtonExtensionsKt.setOnClick(onlineButton, new FragmentAction(fragment, 7));
      }

      return WH2.a;
   }
}
