/*
 * Reusable update for Category: parameters 1 to 6 set every column, id included, and parameter 7
 * picks the row by its current id; OR ABORT stops on a constraint conflict.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CategoryUpdater extends SharedSQLiteStatement {
    public CategoryUpdater(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        return "UPDATE OR ABORT `Category` SET `id` = ?,`name` = ?,`url` = ?,`is_hidden` = ?,`override_url` = ?,`lobby_type` = ? WHERE `id` = ?";
    }
}
