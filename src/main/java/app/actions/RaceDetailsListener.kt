/*
 * Race details callbacks on top of LoadingErrorView: a chosen bet with its id and odds, dismissal,
 * the outcomes shown, and opening race info.
 */
package app.actions

import app.ui.fragments.LoadingErrorView
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel

interface RaceDetailsListener : LoadingErrorView {
    fun onBetSelected(id: Long, odds: Double, outcomeLabel: String, outcomeType: Int)

    fun onDismiss()

    fun onOutcomesShown(outcomes: ArrayList<BridaTorOutcomeModel>)

    fun onOpenRaceInfo()
}
