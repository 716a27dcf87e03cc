/*
 * Deletes a game from one component only: gameId and componentId must both match, so the same game
 * stays in other components.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GameDeleter extends SharedSQLiteStatement {
    public GameDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        return "DELETE FROM Game WHERE gameId == ? AND componentId == ?";
    }
}
