package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class CategoryByLobbyTypeDeleter extends s4.k_2 {
    public CategoryByLobbyTypeDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // LIKE treats % and _ as wildcards and matches ASCII case-insensitively, so one call can
        // clear several lobby types.
        return "DELETE FROM Category WHERE lobby_type LIKE ?";
    }
}
