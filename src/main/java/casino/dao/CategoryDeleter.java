package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class CategoryDeleter extends s4.d_2 {
    public CategoryDeleter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // Binds only the primary key. An id with no matching row deletes nothing.
        return "DELETE FROM `Category` WHERE `id` = ?";
    }
}
