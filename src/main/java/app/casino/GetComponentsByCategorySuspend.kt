/*
 * Loads the games of a casino category, choosing among three API calls. A blank lobby type uses
 * the generic category endpoint. Otherwise the banner-improvements feature flag picks either the
 * lobby endpoint or its updated form. Every call passes the same category and suppliers, plus a
 * logged-in flag read from the account's current settings when the call is made.
 */
package app.casino

import com.evdavio.apiclient.data.models.casino.ComponentsModel
import com.evdavio.apiclient.data.models.casino.GetComponentsByCategoryInputModel
import com.evdavio.feature.flags.FeatureFlag

class GetComponentsByCategorySuspend(private val model: GetComponentsByCategoryInputModel, private val repository: CasinoRepositoryImpl2) {

    suspend operator fun invoke(): ComponentsModel {
        return with(repository) {
            val lobbyType = model.lobbyType
            // Whitespace-only values such as "  " count as blank and fall back to the call without
            // a lobby.
            if (lobbyType.isBlank()) {
                apiService.loadCategoryGames(
                    model.category,
                    model.suppliers,
                    accountManager.getCurrentState().settings.isLoggedIn()
                )
            } else {
                // The flag is read on each invocation, so toggling it changes the endpoint used by
                // the next call.
                if (!FeatureFlag.COMPANION.instance.isEnabled("AD_8838_BANNER_IMPROVEMENTS")) {
                    apiService.loadCategoryGamesForLobby(
                        lobbyType,
                        model.category,
                        model.suppliers,
                        accountManager.getCurrentState().settings.isLoggedIn()
                    )
                } else {
                    apiService.loadUpdatedCategoryGamesForLobby(
                        lobbyType,
                        model.category,
                        model.suppliers,
                        accountManager.getCurrentState().settings.isLoggedIn()
                    )
                }
            }
        }
    }
}
