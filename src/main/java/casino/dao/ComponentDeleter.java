package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class ComponentDeleter extends s4.d_2 {
    public ComponentDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // Binds only the primary key. An id with no matching row deletes nothing.
        return "DELETE FROM `Component` WHERE `componentId` = ?";
    }
}
