/*
 * Reusable update for Component: parameters 1 to 10 set every column, componentId included, and
 * parameter 11 selects the row by its current componentId; OR ABORT stops on a constraint
 * conflict.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ComponentUpdater extends SharedSQLiteStatement {
    public ComponentUpdater(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        return "UPDATE OR ABORT `Component` SET `componentId` = ?,`categoryUrl` = ?,`label` = ?,`lobbyType` = ?,`type` = ?,`url` = ?,`useLargeImages` = ?,`isUserLogged` = ?,`order` = ?,`direction` = ? WHERE `componentId` = ?";
    }
}
