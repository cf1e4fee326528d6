/*
 * Picks one of several listener roles by mode, which is fixed at construction; primary and
 * secondary are cast to whatever that mode needs. Mode 0 adds each started animator to the
 * secondary's n collection and removes it from both objects on end. Mode 1 forwards start, end and
 * cancel to a jS2, and mode 2 hands the animator to optional start and end callbacks. Any other
 * mode finishes an rW2 animation on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
   public final int mode;
   public final Object secondary;
   public final Object primary;

   /**
    * Mode 0 form: the transition goes into secondary and the running collection into primary, the
    * reverse of the argument order.
    */
   public AnimatorCallbackAdapter(bF2 transition, nj running) {
      this.mode = 0;
      this.secondary = transition;
      this.primary = running;
   }

   public AnimatorCallbackAdapter(Object primary, int mode, Object secondary) {
      this.mode = mode;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Only mode 1 handles cancel; every other mode defers to the base adapter.
    */
   public void onAnimationCancel(Animator animator) {
      switch(this.mode) {
      case 1:
         ((jS2)this.primary).a();
         return;
      default:
         super.onAnimationCancel(animator);
      }
   }

   public final void onAnimationEnd(Animator animator) {
      WH2 result;
      switch(this.mode) {
      case 0:
         ((nj)this.primary).remove(animator);
         ((bF2)this.secondary).n.remove(animator);
         return;
      case 1:
         ((jS2)this.primary).b((View)this.secondary);
         return;
      case 2:
         dI0 callback = (dI0)this.primary;
         if (callback != null) {
            result = (WH2)callback.invoke(animator);
         }
         break;
      default:
         rW2 animation = (rW2)this.primary;
         animation.a.d(1.0F);
         mW2.e((View)this.secondary, animation);
      }

   }

   public void onAnimationStart(Animator animator) {
      WH2 result;
      switch(this.mode) {
      case 0:
         ((bF2)this.secondary).n.add(animator);
         return;
      case 1:
         ((jS2)this.primary).c();
         return;
      case 2:
         dI0 callback = (dI0)this.secondary;
         if (callback != null) {
            result = (WH2)callback.invoke(animator);
         }
         break;
      default:
         super.onAnimationStart(animator);
      }

   }
}
