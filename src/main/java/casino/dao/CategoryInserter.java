package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.catalog.Category2;

public final class CategoryInserter extends s4.d_2 {
    public CategoryInserter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // nullif(?, 0) inserts an id of 0 as NULL, so the key is generated. Any other id replaces
        // the existing row.
        return "INSERT OR REPLACE INTO `Category` (`id`,`name`,`url`,`is_hidden`,`override_url`,`lobby_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void d(@NonNull w4.d_2 statement, @NonNull Object value) {
        statement.o0(1, ((Category2) value).id);
        statement.e0(2, ((Category2) value).name);
        statement.e0(3, ((Category2) value).url);
        // SQLite has no boolean type, so hidden is stored as 1 or 0.
        statement.o0(4, ((Category2) value).hidden ? 1L : 0L);
        statement.e0(5, ((Category2) value).overrideUrl);
        statement.e0(6, ((Category2) value).lobbyType);
    }
}
