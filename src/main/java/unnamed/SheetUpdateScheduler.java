/*
 * Merges settle requests for one sheet into a single posted runnable. While posted is set, further
 * requests only update pendingState. The fields are shared between both roles: behavior holds the
 * sheet or an ApiFeature array, runnable holds the settle task or a RemoteExecutor, and build
 * reuses posted and pendingState as call arguments.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

// kind 2 builds a remote task call; kinds 0 and 1 post settling updates for bottom and side sheets
public final class SheetUpdateScheduler {
   public final int kind;
   public Object behavior;
   public Object runnable;
   public boolean posted;
   public int pendingState;

   public SheetUpdateScheduler() {
      this.kind = 2;
   }

   public RemoteTaskCall build() {
      boolean hasExecutor;
      if ((RemoteExecutor)this.runnable != null) {
         hasExecutor = true;
      } else {
         hasExecutor = false;
      }

      // build refuses to proceed unless runnable holds an executor, and it checks this through
      // checkArgument with the message given.
      BannerContent.checkArgument("execute parameter required", hasExecutor);
      return new RemoteTaskCall(this, (ApiFeature[])this.behavior, this.posted, this.pendingState);
   }

   public void requestUpdate(int state) {
      switch(this.kind) {
      case 0:
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.behavior;
         // A request is ignored when the sheet's view reference is missing or has been cleared.
         if (bottomSheet.viewRef != null && bottomSheet.viewRef.get() != null) {
            this.pendingState = state;
            // While a post is outstanding, later requests only overwrite pendingState, so the
            // runnable sees the most recent state.
            if (!this.posted) {
               View view = (View)bottomSheet.viewRef.get();
               WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
               view.postOnAnimation((SettleRunnable)this.runnable);
               this.posted = true;
            }
         }
         break;
      default:
         SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
         if (sideSheet.viewRef != null && sideSheet.viewRef.get() != null) {
            this.pendingState = state;
            if (!this.posted) {
               View view = (View)sideSheet.viewRef.get();
               WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
               view.postOnAnimation((SheetSettleRunnable)this.runnable);
               this.posted = true;
            }
         }
      }

   }

   public SheetUpdateScheduler(SideSheetBehavior behavior) {
      this.kind = 1;
      this.behavior = behavior;
      this.runnable = new SheetSettleRunnable(7, this);
   }

   public SheetUpdateScheduler(BottomSheetBehavior behavior) {
      this.kind = 0;
      this.behavior = behavior;
      this.runnable = new SettleRunnable(2, this);
   }
}
