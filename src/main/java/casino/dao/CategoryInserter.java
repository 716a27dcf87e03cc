/*
 * Room insertion adapter for the Category table; bind copies a Category's six fields into the
 * parameters in the same order as the column list.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.catalog.Category;

public final class CategoryInserter extends EntityInsertionAdapter<Category> {
    public CategoryInserter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        // nullif binds an id of 0 as NULL, leaving the key for the database to generate; OR
        // REPLACE overwrites a row that clashes on its key instead of failing.
        return "INSERT OR REPLACE INTO `Category` (`id`,`name`,`url`,`is_hidden`,`override_url`,`lobby_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    protected final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Category value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getUrl());
        // The hidden flag is stored as 1 when true and 0 when false.
        statement.bindLong(4, value.getHidden() ? 1L : 0L);
        statement.bindString(5, value.getOverrideUrl());
        statement.bindString(6, value.getLobbyType());
    }
}
