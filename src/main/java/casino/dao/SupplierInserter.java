package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.catalog.Supplier;

public final class SupplierInserter extends s4.d_2 {
    public SupplierInserter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // nullif(?, 0) inserts an id of 0 as NULL, so the key is generated. Any other id replaces
        // the existing row.
        return "INSERT OR REPLACE INTO `Supplier` (`id`,`name`,`lobby_type`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void d(@NonNull w4.d_2 statement, @NonNull Object value) {
        statement.o0(1, ((Supplier) value).id);
        statement.e0(2, ((Supplier) value).name);
        statement.e0(3, ((Supplier) value).lobbyType);
    }
}
