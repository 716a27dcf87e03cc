/*
 * Starts a casino game. launch records the game id, title and launch location, cancels any earlier
 * URL request and asks the use case for a game link. The inner callback reads those recorded
 * fields when the response arrives. A successful status becomes a session start action for the
 * navigator, and a failed status goes to the error processor. Because the fields are shared, a
 * second launch before the first response replaces the values that the first callback will use.
 */
package com.evdavio.feature.casino.domain

import callback.ApiObserver
import app.casino.lobby.FtpGameLinkLauncher
import casinolobby.GetGameUrlUseCase
import com.evdavio.apiclient.data.models.casino.CasinoGameLinkOutputModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.casino.domain.models.GetGameUrlInput
import cta.CtaProcessorRegistry
import app.cta3.BetAction
import app.cta3.GameLaunchTracking
import app.cta3.GameSessionData
import app.core.factory.Logger2 as Logger

class GameLauncher(
    private val getGameUrl: GetGameUrlUseCase,
    private val errorProcessor: GameLaunchErrorProcessor,
    val getFtpGameUrlUseCase: FtpGameLinkLauncher,
    private val navigator: CtaProcessorRegistry,
) {

    fun launch(
        gameId: Long,
        title: String = "",
        demo: Boolean,
        launchLocation: String,
        trackingData: GameLaunchTracking = GameLaunchTracking(),
    ) {

        // Stored before the request starts because LaunchCallback reads them only when the
        // response arrives.
        this.gameId = gameId
        this.launchLocation = launchLocation
        this.title = title

        getGameUrl.cancel()
        // The callback is always built with demo set to false, whatever demo value was passed to
        // launch.
        getGameUrl.execute(
            observer = LaunchCallback(false),
            input = GetGameUrlInput(
                gameId = gameId,
                isDemoGame = demo,
                trackingData = trackingData
            )
        )
    }

    var gameId: Long = 0
    private var title: String = ""
    private var launchLocation: String = ""

    /**
     * Declared inner so it can read gameId, title and launchLocation from the enclosing launcher.
     */
    inner class LaunchCallback(val demo: Boolean) : ApiObserver<CasinoGameLinkOutputModel>() {

        /**
         * API and network failures are only logged, so no dialog is shown for them.
         */
        override fun onApiError(e: BvApiException?) {
            Logger.e(e)
        }

        override fun onNetworkError(e: NetworkConnectionException?) {
            Logger.e(e)
        }

        override fun onSuccess(model: CasinoGameLinkOutputModel) {
            if (model.status?.isSuccess == true) {
                // The URL is required only when HTML will not be used. For example, useHtml true
                // with a non-empty page skips this check, but useHtml true with an empty page
                // needs a URL.
                if (!model.useHtml || model.htmlPage.isNullOrEmpty()) {
                    val gameUrl = model.url
                    if (gameUrl.isNullOrEmpty()) {
                        Logger.d("Requested game URL is null or empty.")
                        Logger.e(null as Throwable?)
                        return
                    }
                }
                // The game id is passed as startTime and the launch location as subtitle.
                navigator.processCta(
                    BetAction.SessionStartAction(
                        startTime = gameId,
                        title = title,
                        subtitle = launchLocation,
                        isLive = demo,
                        sessionData = GameSessionData(
                            url = model.url ?: "",
                            htmlPage = model.htmlPage ?: "",
                            useHtml = model.useHtml && !model.htmlPage.isNullOrEmpty(),
                            showSessionData = model.showSessionPal,
                            sessionId = model.sessionId ?: "",
                            gameVersionId = model.gameVersionId ?: "",
                        )
                    )
                )

            } else {
                // When the status is null, nothing is reported and no action is sent.
                model.status?.let {
                    errorProcessor.onLaunchError(it)
                }
            }
        }
    }
}
