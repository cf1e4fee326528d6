/*
 * Gives onStarted and onCompleted empty bodies so subclasses override only the hooks they use.
 */
package unnamed;

public abstract class AnimationListenerAdapter implements AnimationCallbacks {
    @Override
    public void onStarted() {
    }

    @Override
    public void onCompleted() {
    }
}
