/*
 * Holds what a race card header needs: the event's groups, sport, event and update time, plus the
 * header fragment and race overview, which are set after construction.
 */
package com.evdavio.feature.velderio.ui.views.adapters

import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.PayloadRaceOverviewModel
import com.evdavio.feature.velderio.ui.views.fragments.streaming.RaceCardHeaderFragment

class RaceCardHeadersRenderableAdapter(
    val groups: List<GroupsModel>?,
    val sportId: Long,
    var updateTime: Long,
    val eventId: Long,
    val sportDescription: String
) {
    var headerFragment: RaceCardHeaderFragment<*>? = null
    var raceOverview: PayloadRaceOverviewModel? = null

    companion object {}
}
