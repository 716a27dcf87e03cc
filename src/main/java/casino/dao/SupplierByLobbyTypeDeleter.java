/*
 * Reusable statement that deletes Supplier rows whose lobby_type matches the bound value with
 * LIKE, so % and _ act as wildcards.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SupplierByLobbyTypeDeleter extends SharedSQLiteStatement {
    public SupplierByLobbyTypeDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        return "DELETE FROM Supplier WHERE lobby_type LIKE ?";
    }
}
