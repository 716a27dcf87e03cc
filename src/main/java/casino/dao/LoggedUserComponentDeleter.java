package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class LoggedUserComponentDeleter extends s4.k_2 {
    public LoggedUserComponentDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // Clears every logged-in component, whatever its category or lobby. Rows flagged 0 stay.
        return "DELETE FROM Component WHERE isUserLogged == 1";
    }
}
