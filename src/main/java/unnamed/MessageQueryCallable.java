/*
 * Reads chat messages for a RoomSqlQuery and turns each cursor row into a ChatMessage. queryType
 * picks the form: 0 returns a list of every row, read inside a database transaction; any other
 * value returns only the first row or throws EmptyResultSetException. In both forms, stored enum
 * names become SendingStatus and CreatorType, createdAt millis become a Date, and the actions
 * column is parsed by the dao's lock. The query is released when this object is finalized.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.zenlera.smarthome.core.room.AppDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageQueryCallable implements Callable {
    public final AddressDao dao;
    /**
     * 0 selects the list read, and every other value selects the single-row read.
     */
    public final int queryType;
    public final RoomSqlQuery query;

    public MessageQueryCallable(AddressDao addressDao, RoomSqlQuery roomSqlQuery, int i) {
        this.queryType = i;
        this.dao = addressDao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0:
                AddressDao addressDao = this.dao;
                AppDatabase appDatabase = addressDao.database;
                // The transaction commits only if every row maps without error.
                // setTransactionSuccessful comes after the loop, and endTransaction in the outer
                // finally ends the transaction without marking it successful when anything throws.
                appDatabase.beginTransaction();
                try {
                    Cursor cursor = DataSupport.query(appDatabase, this.query, false);
                    try {
                        // Column positions are looked up by name once per call and then reused for
                        // every row.
                        int idColumn = CursorColumns.indexOf(cursor, "id");
                        int contentColumn = CursorColumns.indexOf(cursor, "content");
                        int createdAtColumn = CursorColumns.indexOf(cursor, "createdAt");
                        int isIncomingColumn = CursorColumns.indexOf(cursor, "isIncoming");
                        int sendingStatusColumn = CursorColumns.indexOf(cursor, "sendingStatus");
                        int fileUrlColumn = CursorColumns.indexOf(cursor, "fileUrl");
                        int creatorTypeColumn = CursorColumns.indexOf(cursor, "creatorType");
                        int creatorNameColumn = CursorColumns.indexOf(cursor, "creatorName");
                        int creatorAvatarUrlColumn = CursorColumns.indexOf(cursor, "creatorAvatarUrl");
                        int isPressedColumn = CursorColumns.indexOf(cursor, "isPressed");
                        int actionsColumn = CursorColumns.indexOf(cursor, "actions");
                        // Sized to the row count. A query that matches nothing returns an empty
                        // list, not an exception.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(idColumn);
                            String string2 = cursor.getString(contentColumn);
                            long j = cursor.getLong(createdAtColumn);
                            // The bare getClass() calls on insertAdapter, pendingQueue and
                            // entryPool only throw when those fields are null. The conversions
                            // themselves are done inline.
                            addressDao.insertAdapter.getClass();
                            Date date = new Date(j);
                            boolean z = cursor.getInt(isIncomingColumn) != 0;
                            String string3 = cursor.getString(sendingStatusColumn);
                            addressDao.pendingQueue.getClass();
                            RuntimeChecks.checkParameter(string3, "value");
                            // The column holds an enum constant name. valueOf throws
                            // IllegalArgumentException for any unknown name, which aborts the
                            // whole read and its transaction.
                            SendingStatus sendingStatus = SendingStatus.valueOf(string3);
                            // Nullable text columns are checked with isNull first, so an SQL NULL
                            // becomes a Java null instead of being read.
                            String string4 = cursor.isNull(fileUrlColumn) ? null : cursor.getString(fileUrlColumn);
                            String string5 = cursor.getString(creatorTypeColumn);
                            addressDao.entryPool.getClass();
                            RuntimeChecks.checkParameter(string5, "value");
                            MessageCreator creator = new MessageCreator(CreatorType.valueOf(string5), cursor.isNull(creatorNameColumn) ? null : cursor.getString(creatorNameColumn), cursor.isNull(creatorAvatarUrlColumn) ? null : cursor.getString(creatorAvatarUrlColumn));
                            MessageActions actions;
                            // actions is null only when both isPressed and actions are NULL. If
                            // only one of them is NULL, a MessageActions is still built from both
                            // columns.
                            if (cursor.isNull(isPressedColumn) && cursor.isNull(actionsColumn)) {
                                actions = null;
                            } else {
                                boolean pressed = cursor.getInt(isPressedColumn) != 0;
                                List actionList = addressDao.lock.toActions(cursor.getString(actionsColumn));
                                actions = new MessageActions(actionList, pressed);
                            }
                            arrayList.add(new ChatMessage(string, string2, date, creator, z, sendingStatus, string4, actions));
                        }
                        appDatabase.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // The cursor closes before the transaction ends, whether the read returns
                        // or throws.
                        cursor.close();
                    }
                } finally {
                    appDatabase.endTransaction();
                }
            default:
                AddressDao addressDao2 = this.dao;
                // The single-row form runs without a transaction. moveToFirst reads only the first
                // row and ignores any further rows.
                Cursor cursor = DataSupport.query(addressDao2.database, this.query, false);
                try {
                    int idColumn = CursorColumns.indexOf(cursor, "id");
                    int contentColumn = CursorColumns.indexOf(cursor, "content");
                    int createdAtColumn = CursorColumns.indexOf(cursor, "createdAt");
                    int isIncomingColumn = CursorColumns.indexOf(cursor, "isIncoming");
                    int sendingStatusColumn = CursorColumns.indexOf(cursor, "sendingStatus");
                    int fileUrlColumn = CursorColumns.indexOf(cursor, "fileUrl");
                    int creatorTypeColumn = CursorColumns.indexOf(cursor, "creatorType");
                    int creatorNameColumn = CursorColumns.indexOf(cursor, "creatorName");
                    int creatorAvatarUrlColumn = CursorColumns.indexOf(cursor, "creatorAvatarUrl");
                    int isPressedColumn = CursorColumns.indexOf(cursor, "isPressed");
                    int actionsColumn = CursorColumns.indexOf(cursor, "actions");
                    ChatMessage chatMessage = null;
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(idColumn);
                        String string2 = cursor.getString(contentColumn);
                        long j = cursor.getLong(createdAtColumn);
                        addressDao2.insertAdapter.getClass();
                        Date date = new Date(j);
                        boolean z = cursor.getInt(isIncomingColumn) != 0;
                        String string3 = cursor.getString(sendingStatusColumn);
                        addressDao2.pendingQueue.getClass();
                        RuntimeChecks.checkParameter(string3, "value");
                        SendingStatus sendingStatus = SendingStatus.valueOf(string3);
                        String string4 = cursor.isNull(fileUrlColumn) ? null : cursor.getString(fileUrlColumn);
                        String string5 = cursor.getString(creatorTypeColumn);
                        addressDao2.entryPool.getClass();
                        RuntimeChecks.checkParameter(string5, "value");
                        MessageCreator creator = new MessageCreator(CreatorType.valueOf(string5), cursor.isNull(creatorNameColumn) ? null : cursor.getString(creatorNameColumn), cursor.isNull(creatorAvatarUrlColumn) ? null : cursor.getString(creatorAvatarUrlColumn));
                        MessageActions actions;
                        if (cursor.isNull(isPressedColumn) && cursor.isNull(actionsColumn)) {
                            actions = null;
                        } else {
                            boolean pressed = cursor.getInt(isPressedColumn) != 0;
                            List actionList = addressDao2.lock.toActions(cursor.getString(actionsColumn));
                            actions = new MessageActions(actionList, pressed);
                        }
                        chatMessage = new ChatMessage(string, string2, date, creator, z, sendingStatus, string4, actions);
                    }
                    if (chatMessage != null) {
                        return chatMessage;
                    }
                    // For example, a query that matches no row reaches this throw, and the
                    // exception message includes the query's SQL.
                    throw new EmptyResultSetException("Query returned empty result set: ".concat(this.query.getSql()));
                } finally {
                    cursor.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // Both query types release the query in the same way when the object is finalized.
        switch (this.queryType) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
