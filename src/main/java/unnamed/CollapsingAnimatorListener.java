/*
 * Animator listener that keeps a collapsing view in step with its animation. For a CollapsingGroup
 * it raises the animating flag at start and lowers it at end. For a CollapsingLayout it shows the
 * view when an expand starts and hides it when a collapse ends. The mode field picks the branch in
 * every callback.
 */
package unnamed;

import android.animation.Animator;
import android.widget.FrameLayout;

import com.zenlera.designsystem.container.CollapsingGroup;
import com.zenlera.designsystem.container.CollapsingLayout;

public final class CollapsingAnimatorListener implements Animator.AnimatorListener {
   // 0: the view is a CollapsingGroup, otherwise a CollapsingLayout
   public final int mode;
   public final FrameLayout view;


   /**
    * The view's class must match mode, or the casts in onAnimationStart and onAnimationEnd throw
    * ClassCastException.
    */
   public CollapsingAnimatorListener(FrameLayout view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   /**
    * Nothing changes here; Animator.cancel also calls onAnimationEnd, which clears the group's
    * flag or hides a collapsed layout.
    */
   public void onAnimationCancel(Animator animation) {
      switch(this.mode) {
      case 0:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
         return;
      default:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
      }
   }

   public void onAnimationEnd(Animator animation) {
      switch(this.mode) {
         case 0:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
            ((CollapsingGroup)this.view).setAnimating(false);
            return;
         default:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
            CollapsingLayout layout = (CollapsingLayout)this.view;
            // The layout becomes GONE (8) only after a collapse ends, so it stays visible while it
            // shrinks.
            if(!layout.getExpanded()) {
               layout.setVisibility(8);
            }

      }
   }

   public void onAnimationRepeat(Animator animation) {
      switch(this.mode) {
         case 0:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
         return;
      default:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
      }
   }

   public void onAnimationStart(Animator animation) {
      switch(this.mode) {
         case 0:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
            ((CollapsingGroup)this.view).setAnimating(true);
            return;
         default:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
            CollapsingLayout layout = (CollapsingLayout)this.view;
            // The layout becomes VISIBLE (0) before an expand runs, so the growing content shows
            // from the first frame.
            if(layout.getExpanded()) {
               layout.setVisibility(0);
            }

      }
   }
}
