/*
 * Turns a failed game launch status into one dialog event and passes it to the call-to-action
 * registry. Limit breaches become limit dialogs, and any other error becomes a generic error
 * dialog built from the status texts.
 */
package com.evdavio.feature.casino.domain

import com.evdavio.core.api.models.StatusModel
import com.evdavio.core.navigation.model.OffersCta
import cta.CtaProcessorRegistry
import app.cta3.DialogEvent
import app.core.factory.Logger2 as Logger

class GameLaunchErrorProcessor(
    private val navigator: CtaProcessorRegistry
) {

    fun onLaunchError(status: StatusModel) {
        Logger.d("onLaunchError: ${status.errorCode} - ${status.extraInfo}")

        val extraInfo = status.extraInfo

        // The limit checks ignore case: "LOSS_LIMITS_BREACHED" gives LossLimit. A null extraInfo
        // or errorMessage matches neither branch and falls through to the error dialog.
        val action = when {
            extraInfo?.errorMessage.equals("stake_limits_breached", true) ->
                DialogEvent.LimitReached("StakeLimit", null)

            extraInfo?.errorMessage.equals("loss_limits_breached", true) ->
                DialogEvent.LimitReached("LossLimit", null)

            else -> DialogEvent.ErrorDialog(
                extraInfo?.nsLocalizedDescription ?: "",
                extraInfo?.nsLocalizedTitle ?: "",
                if (extraInfo?.errorMessage == "FTPG-405") {
                    OffersCta.NavigateToPromoHubSection("alloffers")
                } else null
            )
        }

        navigator.processCta(action)
    }
}
