/*
 * Race overview callbacks on top of LoadingErrorView: a chosen bet with its id, odds, label and
 * type, dismissal, and a loaded overview, which may be null, with its event id and outcomes.
 */
package app.actions

import app.ui.fragments.LoadingErrorView
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel
import com.evdavio.apiclient.data.models.sports.RaceOverviewModel

interface RaceOverviewListener : LoadingErrorView {
    fun onBetSelected(id: Long, odds: Double, outcomeLabel: String, outcomeType: Int)

    fun onDismiss()

    fun onRaceOverviewLoaded(eventId: Long, raceOverview: RaceOverviewModel?, outcomes: ArrayList<BridaTorOutcomeModel>)
}
