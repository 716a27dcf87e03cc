/*
 * Room queries that stream the Supplier rows of a lobby type as an Observable and delete all rows
 * of that type.
 */
package casino.dao

import androidx.room.Dao
import androidx.room.Query
import app.catalog.Supplier
import io.reactivex.Observable

@Dao
interface SupplierDao : EntityDao<Supplier> {

    @Query("SELECT * FROM Supplier WHERE lobby_type LIKE :lobbyType")
    fun getComponentsByLobby(lobbyType: String): Observable<List<Supplier>>

    @Query("DELETE FROM Supplier WHERE lobby_type LIKE :lobbyType")
    fun deleteComponents(lobbyType: String)
}
