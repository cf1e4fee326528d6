/*
 * Runs as a suspend lambda body that deletes matching files from a store's directory. create
 * copies the captured fileStore into a new instance bound to the given completion, and invoke
 * builds that instance and runs invokeSuspend with Unit. Only regular files directly inside the
 * directory are checked, and ErrorDialogHelper.shouldDelete decides by file name alone. The result
 * is Unit after a scan, or null when the directory cannot be listed.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class CacheCleanupCoroutine extends SuspendLambda implements Function2 {
    public final FileStore fileStore;

    public CacheCleanupCoroutine(FileStore fileStore, Continuation completion) {
        super(2, completion);
        this.fileStore = fileStore;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CacheCleanupCoroutine(fileStore, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CacheCleanupCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // File.listFiles returns null when the path is not a directory or an I/O error occurs, so
        // the null check below is required before iterating.
        File[] files = fileStore.directory.listFiles();
        Unit unit;
        if (files != null) {
            for (File file : files) {
                // Subdirectories and other non-regular entries are skipped and never descended
                // into.
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (ErrorDialogHelper.shouldDelete(name)) {
                        try {
                            // never taken; lets the IOException handler compile
                            if (false) {
                                throw (IOException) null;
                            }
                            // File.delete reports failure by returning false rather than throwing,
                            // and that result is ignored, so a file that cannot be deleted is
                            // silently left in place.
                            file.delete();
                        } catch (IOException e) {
                            ErrorLogger.INSTANCE.logException(e);
                        }
                    }
                }
            }
            unit = Unit.INSTANCE;
        } else {
            // A null result separates "directory could not be listed" from a completed scan, which
            // returns Unit even if nothing was deleted.
            unit = null;
        }
        return unit;
    }
}
