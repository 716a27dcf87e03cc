/*
 * Reusable statement that deletes the single Component row whose componentId equals the bound
 * parameter; an unknown id deletes nothing.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ComponentDeleter extends SharedSQLiteStatement {
    public ComponentDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        return "DELETE FROM `Component` WHERE `componentId` = ?";
    }
}
