/*
 * Room insertion adapter that writes a Studio's id and logo into the Studio table.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.catalog.Studio;

public final class StudioInserter extends EntityInsertionAdapter<Studio> {
    public StudioInserter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        // OR IGNORE leaves an existing row with the same key as it was, so a repeat insert never
        // updates its logo; there is no nullif, so an id of 0 is stored as 0.
        return "INSERT OR IGNORE INTO `Studio` (`id`,`logo`) VALUES (?,?)";
    }

    @Override
    protected final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Studio value) {
        statement.bindLong(1, value.getId());
        // A null logo is stored as SQL NULL; otherwise the string is bound.
        if (value.getLogo() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getLogo());
        }
    }
}
