/*
 * Runs one parameterised database statement on the caller's thread inside a transaction, as a
 * Callable that yields VoidResult. The statement is borrowed from the holder's pool, and the
 * serial and broadcast values are bound before the transaction begins.
 */
package unnamed;

import com.zenlera.smarthome.core.room.AppDatabase;

import java.util.concurrent.Callable;

public final class DeleteEntryCall implements Callable {
    public final EntryRepository repository;
    public final String broadcast;
    public final long serial;

    public DeleteEntryCall(EntryRepository entryRepository, String broadcast, long serial) {
        this.repository = entryRepository;
        this.broadcast = broadcast;
        this.serial = serial;
    }

    @Override
    public final Object call() {
        DatabaseHolder databaseHolder = this.repository.holder;
        AppDatabase appDatabase = databaseHolder.database;
        // Must run off the main thread; the database asserts this before any work starts.
        appDatabase.assertNotMainThread();
        StatementPool statementPool = databaseHolder.statements;
        SqlStatement lockStatement = statementPool.lock();
        // Placeholder 1 takes the serial and placeholder 2 takes the broadcast string, so the bind
        // order must match the statement's SQL.
        lockStatement.bindLong(1, this.serial);
        lockStatement.bindString(2, this.broadcast);
        try {
            appDatabase.beginTransaction();
            try {
                lockStatement.execute();
                appDatabase.setTransactionSuccessful();
                return VoidResult.INSTANCE;
            } finally {
                // Ending the transaction without setTransactionSuccessful, as happens when execute
                // throws, leaves its changes uncommitted.
                appDatabase.endTransaction();
            }
        } finally {
            // The statement goes back to the pool even when the transaction code throws, so the
            // pool does not keep an entry locked.
            statementPool.unlock(lockStatement);
        }
    }
}
