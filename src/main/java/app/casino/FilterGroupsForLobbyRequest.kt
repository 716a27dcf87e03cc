package app.casino

/**
 * A null brandName is passed to the API unchanged.
 */
class FilterGroupsForLobbyRequest(private val repository: FilterRepository, private val brandName: String?) {
    suspend operator fun invoke() = repository.casinoApi.getFilterGroups(brandName)
}
