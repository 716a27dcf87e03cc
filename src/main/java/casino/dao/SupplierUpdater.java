/*
 * Reusable update for Supplier: parameters 1 to 3 set id, name and lobby_type, and parameter 4
 * selects the row by its current id.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SupplierUpdater extends SharedSQLiteStatement {
    public SupplierUpdater(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        return "UPDATE OR ABORT `Supplier` SET `id` = ?,`name` = ?,`lobby_type` = ? WHERE `id` = ?";
    }
}
