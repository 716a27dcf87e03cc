package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class ComponentByFiltersDeleter extends s4.k_2 {
    public ComponentByFiltersDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // All three filters must match. In SQLite, == and = mean the same.
        return "DELETE FROM Component WHERE isUserLogged == ? AND categoryUrl == ? AND lobbyType = ?";
    }
}
