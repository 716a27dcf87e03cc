package app.casino

/**
 * The brandName fills the lobby segment of the request path.
 */
class FilterGroupsForLobbyRequest(private val repository: FilterRepository, private val brandName: String) {
    suspend operator fun invoke() = repository.casinoApi.getFilterGroups(brandName)
}
