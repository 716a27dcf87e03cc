package com.evdavio.feature.velderio.ui.views.recyclerview.holders.sports

/** Posted (sticky) when a meeting tab is tapped: the market row's id, the tapped tab's index and that tab's sort order. */
data class TabMeetingParam(val marketId: Long, val position: Int, val sortOrder: Int)
