package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.catalog.Studio2;

public final class StudioInserter extends s4.d_2 {
    public StudioInserter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // IGNORE keeps an existing row, so a new logo for a known id is not saved.
        return "INSERT OR IGNORE INTO `Studio` (`id`,`logo`) VALUES (?,?)";
    }

    @Override
    public final void d(@NonNull w4.d_2 statement, @NonNull Object value) {
        statement.o0(1, ((Studio2) value).id);
        // A missing logo is bound as SQL NULL explicitly.
        if (((Studio2) value).logo == null) {
            statement.B0(2);
        } else {
            statement.e0(2, ((Studio2) value).logo);
        }
    }
}
