/*
 * Turns a casino game link model into an output model by reading fields from its optional game
 * launch section, so a missing section gives null for the text fields and false for the flags.
 */
package com.evdavio.feature.casino.domain.mappers

import com.evdavio.apiclient.data.models.casino.CasinoGameLinkModel
import com.evdavio.apiclient.data.models.casino.CasinoGameLinkOutputModel
import com.evdavio.commons.presentation.views.custom.Mapper

class GameUrlModelMapper : Mapper<Any, Any> {

    private companion object {
        private const val SHOW_IN_GAME_SESSION_PNL_TAG = "show-in-game-session-pnl"
    }

    override fun transform(input: Any): Any {
        // The input must be a CasinoGameLinkModel, because any other type makes this cast throw
        // ClassCastException.
        val model = input as CasinoGameLinkModel
        // The session flag is true only when the product group tags contain the tag constant, so
        // null tags give false; status is copied in after construction.
        return CasinoGameLinkOutputModel(
            url = model.gameLaunch?.url,
            sessionId = model.gameLaunch?.gameSessionId,
            showSessionPal = model.gameLaunch?.gameData?.productGroup?.tags?.contains(SHOW_IN_GAME_SESSION_PNL_TAG) == true,
            useHtml = model.gameLaunch?.useHtml == true,
            htmlPage = model.gameLaunch?.htmlPage,
            gameVersionId = model.gameLaunch?.gameVersionId
        ).apply { status = model.status }
    }
}
