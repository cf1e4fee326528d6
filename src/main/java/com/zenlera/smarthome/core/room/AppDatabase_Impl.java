/*
 * Room database implementation behind AppDatabase. It hands out one instance of each of its 17 DAO
 * types, built on first use with double-checked locking over volatile fields. clearAllTables
 * empties 23 tables in a single transaction and then shrinks the file. createInvalidationTracker
 * watches the same 23 tables so that observers learn of writes. createOpenHelper ties the schema
 * delegate and identity hash to an SQLite open helper, and the remaining overrides tell Room that
 * no auto-migrations or type converters are needed.
 */
package com.zenlera.smarthome.core.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AccessDeviceDao;
import unnamed.BalanceDao;
import unnamed.CardDao;
import unnamed.DocumentDao;
import unnamed.EndedCallDao;
import unnamed.ErthChatDao;
import unnamed.FeatureDao;
import unnamed.GeneralCameraDao;
import unnamed.HomeSectionDao;
import unnamed.NeighborCameraDao;
import unnamed.NtkChatDao;
import unnamed.PersonalCameraDao;
import unnamed.PlaceDao;
import unnamed.SchemaOpenDelegate;
import unnamed.ScreenSettingsDao;
import unnamed.SipAccountDao;
import unnamed.UserDao;
import unnamed.WidgetAccessDeviceDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set once under the lock; volatile makes a DAO written by
     * one thread visible to readers that take the unlocked fast path.
     */
    public volatile DocumentDao _documentDao;
    public volatile ScreenSettingsDao _screenSettingsDao;
    public volatile HomeSectionDao _homeSectionDao;
    public volatile PlaceDao _placeDao;
    public volatile AccessDeviceDao _accessDeviceDao;
    public volatile GeneralCameraDao _generalCameraDao;
    public volatile NeighborCameraDao _neighborCameraDao;
    public volatile PersonalCameraDao _personalCameraDao;
    public volatile UserDao _userDao;
    public volatile FeatureDao _featureDao;
    public volatile WidgetAccessDeviceDao _widgetAccessDeviceDao;
    public volatile BalanceDao _balanceDao;
    public volatile SipAccountDao _sipAccountDao;
    public volatile CardDao _cardDao;
    public volatile ErthChatDao _erthChatDao;
    public volatile NtkChatDao _ntkChatDao;
    public volatile EndedCallDao _endedCallDao;

    /**
     * The first check, without the lock, returns the cached DAO cheaply. The second check inside
     * synchronized stops two threads that both saw null from each building one, so every caller
     * gets the same instance. The local copy returns what was read under the lock.
     */
    @Override
    public final ScreenSettingsDao screenSettingsDao() {
        if (this._screenSettingsDao != null) {
            return this._screenSettingsDao;
        }
        ScreenSettingsDao dao;
        synchronized (this) {
            if (this._screenSettingsDao == null) {
                this._screenSettingsDao = new ScreenSettingsDao(this);
            }
            dao = this._screenSettingsDao;
        }
        return dao;
    }

    /**
     * Same two-check pattern; the SipAccountDao is created with this database and reused after
     * that.
     */
    @Override
    public final SipAccountDao sipAccountDao() {
        if (this._sipAccountDao != null) {
            return this._sipAccountDao;
        }
        SipAccountDao dao;
        synchronized (this) {
            if (this._sipAccountDao == null) {
                this._sipAccountDao = new SipAccountDao(this);
            }
            dao = this._sipAccountDao;
        }
        return dao;
    }

    /**
     * Lazily builds the UserDao once; later calls return the cached field without locking.
     */
    @Override
    public final UserDao userDao() {
        if (this._userDao != null) {
            return this._userDao;
        }
        UserDao dao;
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao(this);
            }
            dao = this._userDao;
        }
        return dao;
    }

    /**
     * One WidgetAccessDeviceDao per database instance, built on the first call under the shared
     * lock.
     */
    @Override
    public final WidgetAccessDeviceDao widgetAccessDeviceDao() {
        if (this._widgetAccessDeviceDao != null) {
            return this._widgetAccessDeviceDao;
        }
        WidgetAccessDeviceDao dao;
        synchronized (this) {
            if (this._widgetAccessDeviceDao == null) {
                this._widgetAccessDeviceDao = new WidgetAccessDeviceDao(this);
            }
            dao = this._widgetAccessDeviceDao;
        }
        return dao;
    }

    /**
     * The lock is this object and is shared by all getters, so two threads creating different DAOs
     * at once make one of them wait briefly.
     */
    @Override
    public final AccessDeviceDao accessDeviceDao() {
        if (this._accessDeviceDao != null) {
            return this._accessDeviceDao;
        }
        AccessDeviceDao dao;
        synchronized (this) {
            if (this._accessDeviceDao == null) {
                this._accessDeviceDao = new AccessDeviceDao(this);
            }
            dao = this._accessDeviceDao;
        }
        return dao;
    }

    /**
     * Returns the single BalanceDao, creating it only when the field is still null inside the
     * lock.
     */
    @Override
    public final BalanceDao balanceDao() {
        if (this._balanceDao != null) {
            return this._balanceDao;
        }
        BalanceDao dao;
        synchronized (this) {
            if (this._balanceDao == null) {
                this._balanceDao = new BalanceDao(this);
            }
            dao = this._balanceDao;
        }
        return dao;
    }

    @Override
    public final void clearAllTables() {
        // Room's main-thread check runs first, since the deletes and the VACUUM below block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // With foreign key checks deferred until commit, the deletes can run in any order. A
            // parent row deleted before its children does not fail midway, and by commit every
            // table is empty.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `place`");
            db.execSQL("DELETE FROM `accessDevice`");
            db.execSQL("DELETE FROM `generalCamera`");
            db.execSQL("DELETE FROM `neighborCameras`");
            db.execSQL("DELETE FROM `personalCamera`");
            db.execSQL("DELETE FROM `user`");
            db.execSQL("DELETE FROM `feature`");
            db.execSQL("DELETE FROM `widgetAccessDevice`");
            db.execSQL("DELETE FROM `balance`");
            db.execSQL("DELETE FROM `sipAccount`");
            db.execSQL("DELETE FROM `cards`");
            db.execSQL("DELETE FROM `erthChatCredentials`");
            db.execSQL("DELETE FROM `erthChatInteractions`");
            db.execSQL("DELETE FROM `erthChatMessageAttachments`");
            db.execSQL("DELETE FROM `erthChatMessages`");
            db.execSQL("DELETE FROM `erthChatMessageUsers`");
            db.execSQL("DELETE FROM `erthChatSessions`");
            db.execSQL("DELETE FROM `erthChatSessionMessages`");
            db.execSQL("DELETE FROM `ntkChatMessages`");
            db.execSQL("DELETE FROM `endedCall`");
            db.execSQL("DELETE FROM `document`");
            db.execSQL("DELETE FROM `screenSettings`");
            db.execSQL("DELETE FROM `homeSections`");
            // Without this mark, endTransaction in the finally block rolls every delete back, for
            // example when one execSQL throws.
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs even after a rollback. A full checkpoint moves the write-ahead log into
            // the main file, and the returned cursor is closed right away because only the side
            // effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The table names must match clearAllTables and the schema, because a table left out here
     * would not notify observers of its changes. Both maps are empty, so no shadow tables or views
     * are tracked.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "place", "accessDevice", "generalCamera",
                "neighborCameras", "personalCamera", "user", "feature", "widgetAccessDevice", "balance", "sipAccount",
                "cards", "erthChatCredentials", "erthChatInteractions", "erthChatMessageAttachments", "erthChatMessages",
                "erthChatMessageUsers", "erthChatSessions", "erthChatSessionMessages", "ntkChatMessages", "endedCall",
                "document", "screenSettings", "homeSections");
    }

    /**
     * When opening, Room compares the hash stored in room_master_table with the one given here and
     * refuses a database that doesn't match, so the hash must change with any schema change.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The identity hash is the one createAllTables writes to room_master_table.
        RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaOpenDelegate(7, this), "a88558eaff51ea854010a30ed8b54724");
        Context context = config.context;
        return new FrameworkSQLiteOpenHelper(context, config.name, callback);
    }

    /**
     * DocumentDao is built on first demand; the recheck under the lock keeps it to one instance.
     */
    @Override
    public final DocumentDao documentDao() {
        if (this._documentDao != null) {
            return this._documentDao;
        }
        DocumentDao dao;
        synchronized (this) {
            if (this._documentDao == null) {
                this._documentDao = new DocumentDao(this);
            }
            dao = this._documentDao;
        }
        return dao;
    }

    /**
     * Same lazy creation for EndedCallDao; the unlocked read relies on the field being volatile.
     */
    @Override
    public final EndedCallDao endedCallDao() {
        if (this._endedCallDao != null) {
            return this._endedCallDao;
        }
        EndedCallDao dao;
        synchronized (this) {
            if (this._endedCallDao == null) {
                this._endedCallDao = new EndedCallDao(this);
            }
            dao = this._endedCallDao;
        }
        return dao;
    }

    /**
     * Lazily creates and caches ErthChatDao with the same double check.
     */
    @Override
    public final ErthChatDao erthChatDao() {
        if (this._erthChatDao != null) {
            return this._erthChatDao;
        }
        ErthChatDao dao;
        synchronized (this) {
            if (this._erthChatDao == null) {
                this._erthChatDao = new ErthChatDao(this);
            }
            dao = this._erthChatDao;
        }
        return dao;
    }

    /**
     * FeatureDao follows the pattern: an unlocked read, then a locked check and create.
     */
    @Override
    public final FeatureDao featureDao() {
        if (this._featureDao != null) {
            return this._featureDao;
        }
        FeatureDao dao;
        synchronized (this) {
            if (this._featureDao == null) {
                this._featureDao = new FeatureDao(this);
            }
            dao = this._featureDao;
        }
        return dao;
    }

    /**
     * Caches one GeneralCameraDao, built the first time any thread asks for it.
     */
    @Override
    public final GeneralCameraDao generalCameraDao() {
        if (this._generalCameraDao != null) {
            return this._generalCameraDao;
        }
        GeneralCameraDao dao;
        synchronized (this) {
            if (this._generalCameraDao == null) {
                this._generalCameraDao = new GeneralCameraDao(this);
            }
            dao = this._generalCameraDao;
        }
        return dao;
    }

    /**
     * Returns a new empty list on each call and ignores the specs map, so Room gets no automatic
     * migrations.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecsMap) {
        // The two generated automatic migrations are lost from the tree (nothing names their
        // versions or holds their steps), so none is handed to Room.
        return new ArrayList<>();
    }

    /**
     * Empty, so no spec instance has to be supplied for any auto-migration.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Every DAO class maps to an empty list, telling Room that none of the 17 needs a type
     * converter.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap<>();
        typeConverters.put(PlaceDao.class, Collections.emptyList());
        typeConverters.put(AccessDeviceDao.class, Collections.emptyList());
        typeConverters.put(GeneralCameraDao.class, Collections.emptyList());
        typeConverters.put(NeighborCameraDao.class, Collections.emptyList());
        typeConverters.put(PersonalCameraDao.class, Collections.emptyList());
        typeConverters.put(UserDao.class, Collections.emptyList());
        typeConverters.put(FeatureDao.class, Collections.emptyList());
        typeConverters.put(WidgetAccessDeviceDao.class, Collections.emptyList());
        typeConverters.put(BalanceDao.class, Collections.emptyList());
        typeConverters.put(SipAccountDao.class, Collections.emptyList());
        typeConverters.put(CardDao.class, Collections.emptyList());
        typeConverters.put(ErthChatDao.class, Collections.emptyList());
        typeConverters.put(NtkChatDao.class, Collections.emptyList());
        typeConverters.put(EndedCallDao.class, Collections.emptyList());
        typeConverters.put(DocumentDao.class, Collections.emptyList());
        typeConverters.put(ScreenSettingsDao.class, Collections.emptyList());
        typeConverters.put(HomeSectionDao.class, Collections.emptyList());
        return typeConverters;
    }

    /**
     * HomeSectionDao is built once; concurrent first calls all receive the object that the first
     * thread holding the lock stored.
     */
    @Override
    public final HomeSectionDao homeSectionDao() {
        if (this._homeSectionDao != null) {
            return this._homeSectionDao;
        }
        HomeSectionDao dao;
        synchronized (this) {
            if (this._homeSectionDao == null) {
                this._homeSectionDao = new HomeSectionDao(this);
            }
            dao = this._homeSectionDao;
        }
        return dao;
    }

    /**
     * Returns the cached NeighborCameraDao, creating it under the lock on first use.
     */
    @Override
    public final NeighborCameraDao neighborCameraDao() {
        if (this._neighborCameraDao != null) {
            return this._neighborCameraDao;
        }
        NeighborCameraDao dao;
        synchronized (this) {
            if (this._neighborCameraDao == null) {
                this._neighborCameraDao = new NeighborCameraDao(this);
            }
            dao = this._neighborCameraDao;
        }
        return dao;
    }

    /**
     * NtkChatDao is made lazily and kept in its volatile field for later calls.
     */
    @Override
    public final NtkChatDao ntkChatDao() {
        if (this._ntkChatDao != null) {
            return this._ntkChatDao;
        }
        NtkChatDao dao;
        synchronized (this) {
            if (this._ntkChatDao == null) {
                this._ntkChatDao = new NtkChatDao(this);
            }
            dao = this._ntkChatDao;
        }
        return dao;
    }

    /**
     * A single CardDao per database, with the same unlocked check followed by a locked create.
     */
    @Override
    public final CardDao cardDao() {
        if (this._cardDao != null) {
            return this._cardDao;
        }
        CardDao dao;
        synchronized (this) {
            if (this._cardDao == null) {
                this._cardDao = new CardDao(this);
            }
            dao = this._cardDao;
        }
        return dao;
    }

    /**
     * PlaceDao is built on the first call; after that the fast path skips the lock.
     */
    @Override
    public final PlaceDao placeDao() {
        if (this._placeDao != null) {
            return this._placeDao;
        }
        PlaceDao dao;
        synchronized (this) {
            if (this._placeDao == null) {
                this._placeDao = new PlaceDao(this);
            }
            dao = this._placeDao;
        }
        return dao;
    }

    /**
     * The last of the lazy getters; PersonalCameraDao follows the same one-instance rule.
     */
    @Override
    public final PersonalCameraDao personalCameraDao() {
        if (this._personalCameraDao != null) {
            return this._personalCameraDao;
        }
        PersonalCameraDao dao;
        synchronized (this) {
            if (this._personalCameraDao == null) {
                this._personalCameraDao = new PersonalCameraDao(this);
            }
            dao = this._personalCameraDao;
        }
        return dao;
    }
}
