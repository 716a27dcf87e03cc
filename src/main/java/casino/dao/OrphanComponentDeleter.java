package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class OrphanComponentDeleter extends s4.k_2 {
    public OrphanComponentDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // The LEFT JOIN keeps every game row, so this removes components that no game references.
        return "DELETE FROM Component WHERE componentId NOT IN (SELECT Game.componentId FROM Game LEFT JOIN Component ON Component.componentId=Game.componentId)";
    }
}
