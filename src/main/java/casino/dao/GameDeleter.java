package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class GameDeleter extends s4.k_2 {
    public GameDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // Both ids must match. The same gameId under another component is kept.
        return "DELETE FROM Game WHERE gameId == ? AND componentId == ?";
    }
}
