/*
 * Removes every Game row whose isUserLogged column is 1, and leaves rows stored with 0 untouched.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LoggedUserGameDeleter extends SharedSQLiteStatement {
    public LoggedUserGameDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        return "DELETE FROM Game WHERE isUserLogged == 1";
    }
}
