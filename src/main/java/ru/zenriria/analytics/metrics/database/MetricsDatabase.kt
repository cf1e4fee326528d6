/*
 * Keeps metrics in one SQLite table and hands them out through a MetricsDao built over this
 * helper. Each DAO method opens the helper's readable or writable database as it runs, so the
 * helper must outlive every DAO it gives out. Rows come back in insertion order, and clearing
 * empties the table.
 */
package ru.zenriria.analytics.metrics.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import ru.zenriria.analytics.metrics.entity.Metric

/**
 * The metrics table, one row per Metric, in the order inserted.
 */
class MetricsDatabase(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // Runs once, when metrics.db is first created; every column except id is NOT NULL, so a
        // row with a null value is refused.
        db.execSQL(
            "CREATE TABLE $TABLE ($ID INTEGER PRIMARY KEY AUTOINCREMENT, $TIMESTAMP INTEGER NOT NULL, " +
                "$MESSAGE TEXT NOT NULL, $REASON TEXT NOT NULL, $REALM TEXT NOT NULL, $SIP_LOGIN TEXT NOT NULL)"
        )
    }

    /**
     * Nothing runs when the version is raised.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * Each call builds a new DAO over this same helper.
     */
    fun metricsDao(): MetricsDao = object : MetricsDao {

        // Sorting by the autoincrement id returns rows in insertion order; use closes the cursor
        // even when reading throws.
        override fun getMetrics(): List<Metric> =
            readableDatabase.query(TABLE, null, null, null, null, null, ID).use { cursor ->
                val metrics = mutableListOf<Metric>()
                // The cursor starts before the first row, so an empty table gives an empty list.
                while (cursor.moveToNext()) {
                    metrics.add(
                        Metric(
                            cursor.getLong(cursor.getColumnIndexOrThrow(TIMESTAMP)),
                            cursor.getString(cursor.getColumnIndexOrThrow(MESSAGE)),
                            cursor.getString(cursor.getColumnIndexOrThrow(REASON)),
                            cursor.getString(cursor.getColumnIndexOrThrow(REALM)),
                            cursor.getString(cursor.getColumnIndexOrThrow(SIP_LOGIN))
                        )
                    )
                }
                metrics
            }

        override fun insertMetric(metric: Metric) {
            // SQLite assigns the id; insert returns -1 instead of throwing on failure, and that
            // result is not checked here.
            writableDatabase.insert(TABLE, null, ContentValues().apply {
                put(TIMESTAMP, metric.timestamp)
                put(MESSAGE, metric.message)
                put(REASON, metric.reason)
                put(REALM, metric.realm)
                put(SIP_LOGIN, metric.sipLogin)
            })
        }

        override fun clearMetricsList() {
            // A null where clause deletes every row; with AUTOINCREMENT, new ids continue after
            // the deleted ones and are not reused.
            writableDatabase.delete(TABLE, null, null)
        }
    }

    companion object {
        private const val DATABASE_NAME = "metrics.db"
        private const val DATABASE_VERSION = 1
        private const val TABLE = "metrics"
        private const val ID = "id"
        private const val TIMESTAMP = "timestamp"
        private const val MESSAGE = "message"
        private const val REASON = "reason"
        private const val REALM = "realm"
        private const val SIP_LOGIN = "sipLogin"
    }
}
