/*
 * Room data access for the neighborCameras table. The constructor builds an insert-or-replace
 * adapter and a delete-by-key adapter on the same database. findFirstByLocalBaseId runs a one-row
 * lookup as a coroutine through CoroutinesRoom. The adapters bind a camera's fields in the column
 * order of their SQL, and FirstQuery reads them back by column name.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlera.smarthome.core.room.AppDatabase;
import com.zenlera.smarthome.core.room.camera.neighbor.entity.NeighborCameraLocal;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class NeighborCameraDao {
    public final AppDatabase database;
    public final EntityInsertionAdapter<NeighborCameraLocal> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<NeighborCameraLocal> deletionAdapter;

    public NeighborCameraDao(final AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertAdapter(database);
        this.deletionAdapter = new DeleteAdapter(database);
    }

    public final Object findFirstByLocalBaseId(final long localBaseId, final Continuation<? super NeighborCameraLocal> continuation) {
        // The second argument is the number of bind arguments, one for the single placeholder. The
        // pooled query is released by FirstQuery once it has run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM neighborCameras WHERE localBaseId = ? LIMIT 1", 1);
        query.bindLong(1, localBaseId);
        // The signal lets cancelling the calling coroutine also cancel the running query.
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        // false runs the read outside a transaction.
        return CoroutinesRoom.execute(this.database, false, signal, new FirstQuery(this, query), continuation);
    }

    /** Writes a camera row, replacing the one with the same localBaseId. */
    static final class InsertAdapter extends EntityInsertionAdapter<NeighborCameraLocal> {
        InsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // Thirteen placeholders, numbered 1 to 13 in bind below in the same column order. OR
            // REPLACE overwrites a row with a clashing key instead of failing.
            return "INSERT OR REPLACE INTO `neighborCameras` (`localBaseId`,`accessDeviceId`,`placeId`,`externalCameraId`,`name`,`previewAvailable`,`videoDownloadAvailable`,`quota`,`timeZone`,`snapshotUrl`,`allowSlideshow`,`allowVideo`,`serviceActivated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, NeighborCameraLocal camera) {
            statement.bindLong(1, camera.getLocalBaseId());
            statement.bindLong(2, camera.getAccessDeviceId());
            statement.bindLong(3, camera.getPlaceId());
            // externalCameraId is nullable, so a null is bound as SQL NULL rather than unboxed.
            if (camera.getExternalCameraId() == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, camera.getExternalCameraId());
            }
            // name and snapshotUrl have no null branch, so they must be non-null when bound.
            statement.bindString(5, camera.getName());
            // Booleans are stored as 1 or 0, and FirstQuery reads them back as nonzero checks.
            statement.bindLong(6, camera.getPreviewAvailable() ? 1 : 0);
            statement.bindLong(7, camera.getVideoDownloadAvailable() ? 1 : 0);
            statement.bindLong(8, camera.getQuota());
            statement.bindLong(9, camera.getTimeZone());
            statement.bindString(10, camera.getSnapshotUrl());
            statement.bindLong(11, camera.getAllowSlideshow() ? 1 : 0);
            statement.bindLong(12, camera.getAllowVideo() ? 1 : 0);
            statement.bindLong(13, camera.getServiceActivated() ? 1 : 0);
        }
    }

    /** Deletes a camera row by its localBaseId. */
    static final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<NeighborCameraLocal> {
        DeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // Matches on localBaseId only, so the camera's other fields do not affect which row is
            // deleted.
            return "DELETE FROM `neighborCameras` WHERE `localBaseId` = ?";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, NeighborCameraLocal camera) {
            statement.bindLong(1, camera.getLocalBaseId());
        }
    }

    /** Maps the query's first row to a camera, or null when there is none; the query is released after. */
    static final class FirstQuery implements Callable<NeighborCameraLocal> {
        final NeighborCameraDao dao;
        final RoomSQLiteQuery query;

        FirstQuery(NeighborCameraDao dao, RoomSQLiteQuery query) {
            this.dao = dao;
            this.query = query;
        }

        @Override
        public NeighborCameraLocal call() {
            // The cursor and the query are released in the finally block on every exit, including
            // the early null return and a mapping that throws.
            Cursor cursor = DBUtil.query(dao.database, query, false, null);
            try {
                // An empty result yields null rather than an exception.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Looked up once because it is used twice, for the null test and the read.
                int externalCameraId = CursorUtil.getColumnIndexOrThrow(cursor, "externalCameraId");
                // Arguments follow the insert statement's column order. getColumnIndexOrThrow
                // fails if a column is missing from the result.
                return new NeighborCameraLocal(
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "localBaseId")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "accessDeviceId")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "placeId")),
                        cursor.isNull(externalCameraId) ? null : cursor.getLong(externalCameraId),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "previewAvailable")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "videoDownloadAvailable")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "quota")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "timeZone")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "snapshotUrl")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "allowSlideshow")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "allowVideo")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "serviceActivated")) != 0);
            } finally {
                cursor.close();
                query.release();
            }
        }
    }
}
