package unnamed;

import android.os.CancellationSignal;

import com.zenlera.smarthome.core.room.AppDatabase;

public final class NeighborCameraDao {
    public final AppDatabase database;
    public final EntityAdapter insertionAdapter;
    public final StatementAdapter deletionAdapter;

    public NeighborCameraDao(final AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityAdapter(database, 13);
        this.deletionAdapter = new StatementAdapter(database, 18);
    }

    public final Object findFirstByLocalBaseId(final long n, final ContinuationFrame continuation) {
        // The query has a single placeholder, bound at index 1 to the localBaseId, and LIMIT 1
        // yields at most one row.
        final RoomSqlQuery c = RoomSqlQuery.acquire(1, "SELECT * FROM neighborCameras WHERE localBaseId = ? LIMIT 1");
        final CancellationSignal signal = QueryHelpers.bindLongWithSignal(c, 1, n);
        // Runs through the database's coroutine executor with the cancellation signal from the
        // bound query.
        return CoroutineScopeHelper.execute(this.database, signal, new QueryCallable(this, c, 2), continuation);
    }
}
