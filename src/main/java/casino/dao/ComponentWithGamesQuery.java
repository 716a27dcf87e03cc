/*
 * Loads components together with their related games, packaged as a Callable so the read can run
 * off the calling thread. call reads the component rows from the prepared query inside a
 * transaction and gathers their ids into a map of empty lists. It then asks the DAO to fill those
 * lists with GameWithData rows and walks the cursor a second time to rebuild each Component and
 * pair it with its list. The query is held for this object's lifetime and released only in
 * finalize.
 */
package casino.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.catalog.Component;
import app.catalog.ComponentWithGames;
import app.catalog.GameWithData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class ComponentWithGamesQuery implements Callable<List<ComponentWithGames>> {
    /**
     * DAO that supplies the database and the loader for the related games.
     */
    public final CasinoDao_Impl dao;
    /**
     * Prepared query with its arguments already bound; this object owns it and releases it in
     * finalize.
     */
    public final RoomSQLiteQuery query;

    public ComponentWithGamesQuery(CasinoDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final List<ComponentWithGames> call() throws Exception {
        // endTransaction sits in the outer finally, so it runs even when reading fails.
        // setTransactionSuccessful is reached only on success.
        this.dao.get__db().beginTransaction();
        try {
            Cursor query = DBUtil.query(this.dao.get__db(), this.query, true, null);
            try {
                // Column positions are looked up once by name; a column missing from the result
                // throws before any row is read.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "componentId");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "categoryUrl");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "label");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "lobbyType");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "url");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "useLargeImages");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isUserLogged");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "order");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "direction");
                // Collect every component id first so the related games can be loaded in one pass
                HashMap<Long, ArrayList<GameWithData>> hashMap = new HashMap<>();
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndexOrThrow);
                    // Duplicate ids share one list: if two rows have componentId 7, both results
                    // receive the same games list.
                    if (!hashMap.containsKey(Long.valueOf(j))) {
                        hashMap.put(Long.valueOf(j), new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second loop reads from row 0 again.
                query.moveToPosition(-1);
                // Fills the lists in this map, keyed by component id, with the related games.
                this.dao.__fetchRelationshipGame(hashMap);
                List<ComponentWithGames> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    // useLargeImages and isUserLogged come back as integers, and any non-zero
                    // value reads as true.
                    Component component = new Component(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8) != 0, query.getInt(columnIndexOrThrow9), query.getString(columnIndexOrThrow10));
                    arrayList.add(new ComponentWithGames(component, hashMap.get(Long.valueOf(query.getLong(columnIndexOrThrow)))));
                }
                // Marks the transaction for commit only after every row has been built.
                this.dao.get__db().setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor closes before endTransaction runs in the outer finally.
                query.close();
            }
        } finally {
            this.dao.get__db().endTransaction();
        }
    }
}
