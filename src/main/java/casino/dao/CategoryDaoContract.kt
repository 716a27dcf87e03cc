/*
 * Room queries for Category rows by lobby type: one streams the non-hidden rows as an Observable,
 * the other deletes every row of that type.
 */
package casino.dao

import androidx.room.Dao
import androidx.room.Query
import app.catalog.Category
import io.reactivex.Observable

@Dao
interface CategoryDaoContract : EntityDao<Category> {

    @Query("SELECT * FROM Category WHERE lobby_type LIKE :lobbyType AND NOT is_hidden")
    fun getByLobbyType(lobbyType: String): Observable<List<Category>>

    @Query("DELETE FROM Category WHERE lobby_type LIKE :lobbyType")
    fun deleteByLobbyType(lobbyType: String)
}
