/*
 * Turns bet placement callbacks into casino navigation: three build an Intent and start an
 * activity from the application context, and two hand off to GameLauncher. Every started intent
 * needs FLAG_ACTIVITY_NEW_TASK because it is started from a non-activity context.
 */
package app.casino.navigation

import android.content.Intent
import app.callbacks9.BetPlacementCallbacks
import app.core.MainApplication
import app.cta3.GameLaunchTracking
import app.cta3.GameSessionData
import app.core.factory.Logger2 as Logger
import com.evdavio.feature.casino.domain.GameLauncher
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity

internal class CasinoNavigatorImpl(
    private val appContext: MainApplication,
    private val activityClassName: String,
    private val gameLauncher: GameLauncher
) : BetPlacementCallbacks {

    override fun onBetAccepted(gameId: Long, gameName: String) {
        // The target is resolved by reflection on each call, and Class.forName throws
        // ClassNotFoundException if activityClassName names no loadable class.
        val activity = Class.forName(activityClassName)
        val intent = Intent(appContext, activity).apply {
            // CLEAR_TOP makes an instance already running in the task come forward, and the
            // activities above it are finished.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("gameFromOfferId", gameId)
            putExtra("gameName", gameName)
        }
        appContext.startActivity(intent)
    }

    override fun onBetRejected(category: String, lobby: String?, lobbyTag: String) {
        val activity = Class.forName(activityClassName)
        val intent = Intent(appContext, activity).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(
                when (lobby) {
                    null, "casino" -> "casinoCategoryTab"
                    "live-casino" -> "liveCasinoCategoryTab"
                    else -> {
                        Logger.e(IllegalStateException("Unknown lobby type: $lobby"))
                        "casinoCategoryTab"
                    }
                },
                category
            )
            // The raw lobby is also passed, so a null lobby is stored as a null extra.
            putExtra("EXTRA_LOBBY_KEY", lobby)
            putExtra("EXTRA_LOBBY_TAG_KEY", lobbyTag)
        }
        appContext.startActivity(intent)
    }

    override fun onBetUpdated(
        gameId: Long,
        gameName: String,
        launchLocation: String,
        isFtpGame: Boolean,
        sessionData: GameSessionData
    ) {
        // The launch details come from sessionData and the caller's arguments, each under its own
        // extra key.
        val gameIntent = Intent(appContext, CasinoGameLaunchActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("game_name", gameName)
            putExtra("game_url", sessionData.url)
            putExtra("game_use_html", sessionData.useHtml)
            putExtra("game_html_page", sessionData.htmlPage)
            putExtra("game_id", gameId)
            putExtra("launch_location", launchLocation)
            putExtra("is_ftp_game", isFtpGame)
            putExtra("session_id", sessionData.sessionId)
            putExtra("show_session_pal", sessionData.showSessionData)
            putExtra("game_version_id", sessionData.gameVersionId)
        }

        appContext.startActivity(gameIntent)
    }

    override fun onBetCashedOut(
        gameId: Long,
        gameName: String,
        launchLocation: String,
        tracking: GameLaunchTracking
    ) {
        // Delegates to the launcher with the third argument fixed to false.
        gameLauncher.launch(
            gameId,
            gameName,
            false,
            launchLocation,
            tracking
        )
    }

    override fun onBetCancelled(gameId: Long) {
        // The launcher's gameId is set and the URL use case is reset before it is observed with a
        // LaunchCallback built with true for this gameId.
        gameLauncher.gameId = gameId
        gameLauncher.getFtpGameUrlUseCase.reset()
        gameLauncher.getFtpGameUrlUseCase
            .observeOn(gameLauncher.LaunchCallback(true), gameId)
    }
}
