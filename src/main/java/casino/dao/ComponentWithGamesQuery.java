package casino.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.catalog.Component2;
import app.catalog.ComponentWithGames;
import app.catalog.GameWithData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads components, then attaches each one's games from a single batch load keyed by component id.
 */
public final class ComponentWithGamesQuery implements Callable<List<ComponentWithGames>> {
    public final CasinoDao dao;
    public final RoomSQLiteQuery query;

    public ComponentWithGamesQuery(CasinoDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.i();
    }

    @Override
    public final List<ComponentWithGames> call() throws Exception {
        // k() sits in the outer finally, so it runs even when reading fails. p() is reached only
        // on success.
        this.dao.database.c();
        try {
            Cursor query = u4.b_2.b(this.dao.database, this.query, true);
            try {
                int columnIndexOrThrow = u4.a_2.b(query, "componentId");
                int columnIndexOrThrow2 = u4.a_2.b(query, "categoryUrl");
                int columnIndexOrThrow3 = u4.a_2.b(query, "label");
                int columnIndexOrThrow4 = u4.a_2.b(query, "lobbyType");
                int columnIndexOrThrow5 = u4.a_2.b(query, "type");
                int columnIndexOrThrow6 = u4.a_2.b(query, "url");
                int columnIndexOrThrow7 = u4.a_2.b(query, "useLargeImages");
                int columnIndexOrThrow8 = u4.a_2.b(query, "isUserLogged");
                int columnIndexOrThrow9 = u4.a_2.b(query, "order");
                int columnIndexOrThrow10 = u4.a_2.b(query, "direction");
                // Collect every component id first so the related games can be loaded in one pass
                HashMap<Long, ArrayList<GameWithData>> hashMap = new HashMap<>();
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndexOrThrow);
                    // Duplicate ids keep one shared list, so each component's games are loaded
                    // once.
                    if (!hashMap.containsKey(Long.valueOf(j))) {
                        hashMap.put(Long.valueOf(j), new ArrayList<>());
                    }
                }
                // Rewinds for the second pass. From -1, moveToNext lands on the first row.
                query.moveToPosition(-1);
                // Must run before the second pass, which reads the filled lists back from the map.
                this.dao.loadGameRelations(hashMap);
                List<ComponentWithGames> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    // Any nonzero integer counts as true for useLargeImages and isUserLogged.
                    Component2 component = new Component2(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8) != 0, query.getInt(columnIndexOrThrow9), query.getString(columnIndexOrThrow10));
                    // Rows with the same component id receive the same list instance.
                    arrayList.add(new ComponentWithGames(component, hashMap.get(Long.valueOf(query.getLong(columnIndexOrThrow)))));
                }
                this.dao.database.p();
                return arrayList;
            } finally {
                // The cursor closes before k() runs in the outer finally.
                query.close();
            }
        } finally {
            this.dao.database.k();
        }
    }
}
