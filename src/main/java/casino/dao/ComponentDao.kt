/*
 * Adds a lobby-scoped delete and an observable lobby query for components to the generic
 * EntityDao.
 */
package casino.dao

import app.catalog.Component as ComponentEntry
import io.reactivex.Observable

interface ComponentDao : EntityDao<ComponentEntry> {

    fun deleteComponents(lobbyType: String)

    fun getComponentsByLobby(lobbyType: String): Observable<List<ComponentEntry>>
}
