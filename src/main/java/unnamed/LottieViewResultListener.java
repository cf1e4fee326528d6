/*
 * Result callback for a LottieAnimationView. Depending on its type, it either applies a loaded
 * AnimationComposition to the view or passes a Throwable to the view's failure listener. The view
 * is held weakly, so a result that arrives after the view is collected is dropped.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class LottieViewResultListener implements ResultListener {
    /**
     * Type 0 handles failures, and any other type handles compositions; onResult casts its
     * argument to match.
     */
    public final int type;
    /**
     * Held weakly so that a pending load does not keep the view alive.
     */
    public final WeakReference viewReference;

    public LottieViewResultListener(LottieAnimationView view, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.viewReference = new WeakReference(view);
                break;
            default:
                this.viewReference = new WeakReference(view);
                break;
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (this.type) {
            case 0: {
                Throwable th = (Throwable) result;
                // A null here means the view has already been collected, so the failure is
                // ignored.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.viewReference.get();
                if (lottieAnimationView != null) {
                    int i = lottieAnimationView.g;
                    // A zero g means no resource to show; otherwise that image resource replaces
                    // the animation before the failure is reported.
                    if (i != 0) {
                        lottieAnimationView.setImageResource(i);
                    }
                    ResultListener resultListener = lottieAnimationView.f;
                    // If the view has no listener of its own, the static LottieAnimationView.q
                    // receives the Throwable.
                    if (resultListener == null) {
                        resultListener = LottieAnimationView.q;
                    }
                    resultListener.onResult(th);
                }
                break;
            }
            default: {
                // Throws ClassCastException unless the loader delivers an AnimationComposition for
                // this type.
                AnimationComposition animationComposition = (AnimationComposition) result;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.viewReference.get();
                if (lottieAnimationView != null) {
                    lottieAnimationView.setComposition(animationComposition);
                }
                break;
            }
        }
    }
}
