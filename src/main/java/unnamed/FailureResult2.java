/*
 * An Outcome that carries only the Throwable passed to its constructor.
 */
package unnamed;

public final class FailureResult2 extends Outcome {
    public final Throwable cause;

    public FailureResult2(Throwable cause) {
        this.cause = cause;
    }
}
