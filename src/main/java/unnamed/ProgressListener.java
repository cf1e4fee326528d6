/*
 * Callbacks for lifecycle events: start, pause, resume, cancel, seeking to a position and progress
 * updates.
 */
package unnamed;

public interface ProgressListener
{
    void onCancel();
    
    void onPause();
    
    void onProgress(final long progress);
    
    void onResume();
    
    void onSeek(final long position);
    
    void onStart();
}
