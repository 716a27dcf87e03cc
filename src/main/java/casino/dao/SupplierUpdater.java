package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class SupplierUpdater extends s4.d_2 {
    public SupplierUpdater(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // Parameters 1–3 are the new values and 4 is the current id. A constraint clash aborts
        // this statement and undoes its changes.
        return "UPDATE OR ABORT `Supplier` SET `id` = ?,`name` = ?,`lobby_type` = ? WHERE `id` = ?";
    }
}
