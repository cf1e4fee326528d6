/*
 * Writes address records to the app database: one method inserts a record and one deletes rows by
 * name, each in its own transaction. The insert and update adapters receive this DAO when they are
 * built, so they can reach its public converter fields.
 */
package unnamed;

import com.zenlera.smarthome.core.room.AppDatabase;

public final class AddressDao {
    public final JsonConverter jsonConverter = new JsonConverter(3);
    public final EnumConverter enumConverter = new EnumConverter(16);
    public final DateConverter dateConverter = new DateConverter(28);
    public final ListConverter listConverter = new ListConverter(4);
    public final AppDatabase database;
    public final EntityInsertAdapter insertHelper;
    public final DeleteStatement deleteStatement;
    public final EntityUpdateAdapter updateHelper;

    public AddressDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // The adapter gets this DAO as well as the database.
        this.insertHelper = new EntityInsertAdapter(this, appDatabase, 1);
        this.updateHelper = new EntityUpdateAdapter(this, appDatabase, 1);
        this.deleteStatement = new DeleteStatement(appDatabase, 19);
    }


    public final void deleteByName(String name) {
        this.database.assertNotSuspending();
        SharedStatement deleteStatement = this.deleteStatement;
        // The shared statement is acquired before the transaction. The outer finally releases it
        // even if beginning the transaction or the delete throws.
        BoundStatement statement = deleteStatement.acquire();
        // Index 1 is the first placeholder of the delete statement.
        statement.bindString(1, name);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // The success mark is set only after the delete returns. If the delete throws,
                // endTransaction in the finally runs without that mark.
                this.database.markSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    public final void insertItem(AddressRecord record) {
        this.database.assertNotSuspending();
        this.database.beginTransaction();
        try {
            // Same pattern as the delete: if insert throws, the success mark is skipped and the
            // transaction is still ended.
            this.insertHelper.insert(record);
            this.database.markSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

}
