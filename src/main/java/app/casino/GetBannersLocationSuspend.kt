/*
 * Suspending call that loads a lobby's game categories through the repository's API service.
 */
package app.casino

class GetBannersLocationSuspend(private val repository: CasinoRepositoryImpl2, private val lobbyType: String) {

    suspend operator fun invoke() = repository.apiService.loadGameCategoriesForLobby(lobbyType)
}
