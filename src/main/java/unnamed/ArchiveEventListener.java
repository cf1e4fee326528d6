/*
 * Receives either a cancellation or a finished ArchiveResult, and extends Observable.
 */
package unnamed;

public interface ArchiveEventListener extends Observable {
    void onCancelled();

    void onResult(ArchiveResult result);
}
