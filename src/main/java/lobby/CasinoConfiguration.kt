package lobby

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a casino home screen opens with, kept in its arguments (CasinoHomeFragment.newInstance):
 * the lobby and its category and tag, the banner location, the sub-tab to select, whether the
 * suppliers start from the default location, and the top tabs' and navigation's display options
 * (header data, recently played games, header shown). The main tabs (MainTabCoordinator) and
 * NavigationManager build it; the parameter classes of the other versions (CasinoLobbyParams,
 * CasinoHomeParams) stay for their own callers.
 */
@Parcelize
data class CasinoConfiguration(
    val lobbySlug: String = "",
    val lobbyCategory: String = "",
    val lobbyTag: String = "",
    val defaultBannerLocation: String = "Casino",
    val tabSlug: String? = null,
    val defaultLocation: Boolean = true,
    val navHeaderData: Parcelable? = null,
    val showRecentlyPlayedGames: Boolean = true,
    val showHeader: Boolean = true,
) : Parcelable
