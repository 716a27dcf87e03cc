package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.catalog.Component2;

public final class ComponentInserter extends s4.d_2 {
    public ComponentInserter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // There is no nullif here, so componentId is stored exactly as given. REPLACE removes any
        // row with that id before inserting.
        return "INSERT OR REPLACE INTO `Component` (`componentId`,`categoryUrl`,`label`,`lobbyType`,`type`,`url`,`useLargeImages`,`isUserLogged`,`order`,`direction`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(@NonNull w4.d_2 statement, @NonNull Object value) {
        statement.o0(1, ((Component2) value).id);
        statement.e0(2, ((Component2) value).categoryUrl);
        statement.e0(3, ((Component2) value).label);
        statement.e0(4, ((Component2) value).lobbyType);
        statement.e0(5, ((Component2) value).type);
        statement.e0(6, ((Component2) value).url);
        // Booleans are stored as 1 or 0. Readers treat any nonzero value as true.
        statement.o0(7, ((Component2) value).useLargeImages ? 1L : 0L);
        statement.o0(8, ((Component2) value).userLogged ? 1L : 0L);
        // order widens from int to long without loss.
        statement.o0(9, (long) ((Component2) value).order);
        statement.e0(10, ((Component2) value).direction);
    }
}
