/*
 * Deletes Component rows only where all three bound values match together: login flag, category
 * url and lobby type, in that parameter order.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ComponentByFiltersDeleter extends SharedSQLiteStatement {
    public ComponentByFiltersDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        return "DELETE FROM Component WHERE isUserLogged == ? AND categoryUrl == ? AND lobbyType = ?";
    }
}
