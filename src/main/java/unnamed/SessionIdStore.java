package unnamed;

import android.util.Log;

import java.util.Objects;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Stores a session identifier in persistent storage.
 */
public final class SessionIdStore {
  public final FileStore store;
  // Attempts to prevent repeat writes to the cache (which will go out to disk) by caching the most
  // recently written-to session.
  public final SessionCache cache;

  public SessionIdStore(FileStore store, FileSystem fileSystem) {
    this.store = store;
    SessionCache cache = new SessionCache();
    cache.cachedKey = null;
    cache.cachedSessionId = null;
    cache.fileSystem = fileSystem;
    this.cache = cache;
  }

  /** Read the session id stored for the given session. */
  public final String readSessionId(String currentSessionId) {
    final SessionCache cache = this.cache;
    synchronized (cache) {
      if (!Objects.equals((String) cache.cachedKey, currentSessionId)) {
        // We don't have the data for this session in the cache, so read the session data.
        final FileSystem fileSystem = (FileSystem) cache.fileSystem;
        final SessionFileFilter filter = SessionCache.FILTER;
        fileSystem.getClass();
        File dir = new File((File) fileSystem.directory, currentSessionId);
        dir.mkdirs();
        List<File> files = FileSystem.filesAsList(dir.listFiles(filter));
        if (files.isEmpty()) {
          Log.w("FirebaseCrashlytics", "Unable to read App Quality Sessions session id.", null);
          return null;
        }
        File minFile = (File) Collections.min(files, SessionCache.COMPARATOR);
        // the id follows a four-character file name prefix
        return minFile.getName().substring(4);
      }
      return (String) cache.cachedSessionId;
    }
  }

  /** Cache the location session data for the given session ID. Write the session ID to disk. */
  public final void writeSessionId(String sessionId) {
    final SessionCache cache = this.cache;
    synchronized (cache) {
      if (!Objects.equals((String) cache.cachedKey, sessionId)) {
        SessionCache.write((FileSystem) cache.fileSystem, sessionId, (String) cache.cachedSessionId);
        cache.cachedKey = sessionId;
      }
    }
  }
}
