package com.zenlera.smarthome.core.room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
import unnamed.ScreenSettingsDao;
import unnamed.SipAccountDao;
import unnamed.UserDao;
import unnamed.WidgetAccessDeviceDao;

/** The app's Room database; AppDatabase_Impl builds its tables and DAOs. */
public abstract class AppDatabase extends RoomDatabase {
    /** The file name the database is kept under. */
    public static final String NAME = "app_database";

    public abstract PlaceDao placeDao();

    public abstract AccessDeviceDao accessDeviceDao();

    public abstract GeneralCameraDao generalCameraDao();

    public abstract NeighborCameraDao neighborCameraDao();

    public abstract PersonalCameraDao personalCameraDao();

    public abstract UserDao userDao();

    public abstract FeatureDao featureDao();

    public abstract WidgetAccessDeviceDao widgetAccessDeviceDao();

    public abstract BalanceDao balanceDao();

    public abstract SipAccountDao sipAccountDao();

    public abstract CardDao cardDao();

    public abstract ErthChatDao erthChatDao();

    public abstract NtkChatDao ntkChatDao();

    public abstract EndedCallDao endedCallDao();

    public abstract DocumentDao documentDao();

    public abstract ScreenSettingsDao screenSettingsDao();

    public abstract HomeSectionDao homeSectionDao();

    /** The schema delegate reports a new file here; the builder's callbacks hear of it. */
    public final void onSchemaCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** The schema delegate reports the open file here: change tracking starts on it. */
    public final void onSchemaOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** The schema delegate reports here that every table was dropped. */
    public final void onSchemaDropped(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
