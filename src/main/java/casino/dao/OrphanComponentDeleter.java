/*
 * Deletes components whose componentId appears in no Game row; the LEFT JOIN keeps every Game row,
 * so the subquery yields every componentId found in Game.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OrphanComponentDeleter extends SharedSQLiteStatement {
    public OrphanComponentDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        return "DELETE FROM Component WHERE componentId NOT IN (SELECT Game.componentId FROM Game LEFT JOIN Component ON Component.componentId=Game.componentId)";
    }
}
