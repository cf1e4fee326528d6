/*
 * Keeps the AppDatabase and, at construction, builds one EntityAdapter and SqlStatement objects
 * bound to that database, each given an integer argument.
 */
package unnamed;

import com.zenlera.smarthome.core.room.AppDatabase;

public final class DaoProvider {

    public final SqlStatement statement;
    public final AppDatabase database;

    public final EntityAdapter entityAdapter;

    public DaoProvider(AppDatabase appDatabase) {
        database = appDatabase;
        entityAdapter = new EntityAdapter(appDatabase, 2);
        statement = new SqlStatement(appDatabase, 5);
        new SqlStatement(appDatabase, 6);
    }
}
