package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class LoggedUserGameDeleter extends s4.k_2 {
    public LoggedUserGameDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // Removes only games flagged 1. Games flagged 0 are kept.
        return "DELETE FROM Game WHERE isUserLogged == 1";
    }
}
