package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class CategoryUpdater extends s4.d_2 {
    public CategoryUpdater(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // The last parameter is the current id. The first one may change it. A conflict aborts the
        // statement.
        return "UPDATE OR ABORT `Category` SET `id` = ?,`name` = ?,`url` = ?,`is_hidden` = ?,`override_url` = ?,`lobby_type` = ? WHERE `id` = ?";
    }
}
