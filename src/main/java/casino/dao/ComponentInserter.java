/*
 * Room insertion adapter for the Component table; bind copies a Component's ten fields into
 * parameters 1 to 10, in the same order as the column list in the query.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.catalog.Component;

public final class ComponentInserter extends EntityInsertionAdapter<Component> {
    public ComponentInserter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        // There is no nullif here, so componentId is stored exactly as given, 0 included; a row
        // with the same key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `Component` (`componentId`,`categoryUrl`,`label`,`lobbyType`,`type`,`url`,`useLargeImages`,`isUserLogged`,`order`,`direction`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Component value) {
        statement.bindLong(1, value.getComponentId());
        statement.bindString(2, value.getCategoryUrl());
        statement.bindString(3, value.getLabel());
        statement.bindString(4, value.getLobbyType());
        statement.bindString(5, value.getType());
        statement.bindString(6, value.getUrl());
        statement.bindLong(7, value.getUseLargeImages() ? 1L : 0L);
        // Both flags are stored as 1 or 0; the isUserLogged value written here is what the
        // logged-user deleters later match with == 1.
        statement.bindLong(8, value.isUserLogged() ? 1L : 0L);
        statement.bindLong(9, (long) value.getOrder());
        statement.bindString(10, value.getDirection());
    }
}
