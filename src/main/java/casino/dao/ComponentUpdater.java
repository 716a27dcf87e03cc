package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class ComponentUpdater extends s4.d_2 {
    public ComponentUpdater(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // The final parameter is the current componentId. The first may change it. A constraint
        // clash aborts the statement.
        return "UPDATE OR ABORT `Component` SET `componentId` = ?,`categoryUrl` = ?,`label` = ?,`lobbyType` = ?,`type` = ?,`url` = ?,`useLargeImages` = ?,`isUserLogged` = ?,`order` = ?,`direction` = ? WHERE `componentId` = ?";
    }
}
