/*
 * Base task type: subclasses must implement execute and may override the empty onStart.
 */
package unnamed;

public abstract class BaseTask {

    public void onStart() {

    }

    public abstract void execute();
}
