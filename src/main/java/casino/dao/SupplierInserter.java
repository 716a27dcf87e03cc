/*
 * Room insertion adapter that writes a Supplier's id, name and lobby type into the Supplier table
 * in column order.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.catalog.Supplier;

public final class SupplierInserter extends EntityInsertionAdapter<Supplier> {
    public SupplierInserter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        // nullif binds an id of 0 as NULL so the database generates the key; OR REPLACE overwrites
        // a row that clashes on its key instead of failing.
        return "INSERT OR REPLACE INTO `Supplier` (`id`,`name`,`lobby_type`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    protected final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Supplier value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getLobbyType());
    }
}
