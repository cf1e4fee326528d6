/*
 * Works on the Room database obtained from Koin, not a test-built one, and writes rows with raw
 * SQL where the DAO has no call for it. Each test relies on a Koin context already being up. The
 * After step closes the database before stopping Koin, so the next test opens the database again.
 */
package com.zenlera.smarthome.core.room

import com.zenlera.smarthome.core.room.camera.neighbor.entity.NeighborCameraLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.database.sqlite.SQLiteDatabase
import unnamed.NeighborCameraDao

/** The database the app's modules give out keeps neighbour cameras by place; a place's removal takes its cameras. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @After
    fun stop() {
        // The close must come before stopKoin, since the database can no longer be fetched once
        // Koin is stopped.
        KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).close()
        stopKoin()
    }

    @Test
    fun neighbourCameraIsFoundUntilItsPlaceIsDeleted() = runBlocking(Dispatchers.IO) {
        val dao = KoinJavaComponent.get<NeighborCameraDao>(NeighborCameraDao::class.java)
        val db = dao.database.openHelper.writableDatabase
        // The place row gives the camera a parent: the camera's third argument matches this
        // place's id 3, and deleting the row later shows the camera goes with it.
        db.execSQL(
            "INSERT INTO place (id, selected, userId, userState, userType, city, visibleAddress) VALUES (?, 1, 5, 'ACTIVE', 'OWNER', 'Town', 'Main st 1')",
            arrayOf<Any>(3L),
        )
        val camera = NeighborCameraLocal(31, 7, 3, null, "Hall", true, false, 7, 3, "https://x/31.jpg", true, true, true)
        dao.insertionAdapter.insert(camera)

        assertEquals(camera, dao.findFirstByLocalBaseId(31L))
        db.execSQL("DELETE FROM place WHERE id = ?", arrayOf<Any>(3L))
        // Only the place row was deleted, with no DAO delete, so null means the camera row went
        // with its place.
        assertNull(dao.findFirstByLocalBaseId(31L))
    }

    @Test
    fun fileWithAnotherPlaceTableIsRefused() {
        // The file is created by hand before Koin's database opens it, so Room finds a place table
        // whose columns differ from its entity.
        val file = RuntimeEnvironment.getApplication().getDatabasePath(AppDatabase.NAME).apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL("CREATE TABLE place (id INTEGER PRIMARY KEY)") }
        val database = KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java)

        val error = assertThrows(IllegalStateException::class.java) {
            // Room checks the schema when the first writable connection opens, so the error comes
            // here rather than at get; the open runs on Dispatchers.IO, off the main thread.
            runBlocking(Dispatchers.IO) { database.openHelper.writableDatabase }
        }
        // The message names the table and the entity class whose expected schema did not match.
        assertTrue(error.message!!.contains("place(com.zenlera.smarthome.core.room.userplace.place.entity.PlaceLocal)"))
    }
}
