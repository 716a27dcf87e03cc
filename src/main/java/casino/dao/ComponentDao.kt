package casino.dao

import app.catalog.ComponentEntry
import pu.l_2

/**
 * Both deleting and fetching ComponentEntry rows are scoped by lobbyType.
 */
interface ComponentDao : EntityDao<ComponentEntry> {

    fun deleteComponents(lobbyType: String)

    fun getComponentsByLobby(lobbyType: String): l_2<List<ComponentEntry>>
}
