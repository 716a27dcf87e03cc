package casino.home

import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import app.cta3.GameLaunchTracking

class DeepLinkLaunchContinuation(
    private val fragment: CasinoHomeFragment,
    private val gameId: Long,
    private val name: String?,
    private val accountId: Long
) {
    /**
     * Launches the deep-linked game. A null name becomes an empty string, and tracking is labelled
     * "deeplink".
     */
    suspend operator fun invoke() {
        fragment.launchGame(
            gameId = gameId,
            title = name.orEmpty(),
            launchLocation = "Casino deep link",
            tracking = GameLaunchTracking(
                label = "deeplink"
            )
        )
    }
}
