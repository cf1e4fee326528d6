/*
 * Obtains a result object from a Task; implementations may throw IOException.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface TaskAwaiter {
    Object awaitResult(Task task) throws IOException;
}
