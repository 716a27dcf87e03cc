/*
 * Reusable statement that deletes Category rows whose lobby_type matches the bound value with
 * LIKE, so % and _ in it act as wildcards.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CategoryByLobbyTypeDeleter extends SharedSQLiteStatement {
    public CategoryByLobbyTypeDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        return "DELETE FROM Category WHERE lobby_type LIKE ?";
    }
}
