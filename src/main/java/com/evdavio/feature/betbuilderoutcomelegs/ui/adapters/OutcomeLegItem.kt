package com.evdavio.feature.betbuilderoutcomelegs.ui.adapters

import com.github.vipulasri.timelineview.TimelineView

/** One leg of a bet builder or multiple shown on a timeline: its place in the list, its text and its segment. */
interface OutcomeLegItem {
    val index: Int
    val displayText: String
    val itemType: OutcomeLegItemType

    /** Where the leg sits on the timeline: alone, first, between or last. */
    enum class OutcomeLegItemType(val lineType: Int) {
        Single(TimelineView.LineType.ONLYONE),
        First(TimelineView.LineType.START),
        Middle(TimelineView.LineType.NORMAL),
        Last(TimelineView.LineType.END),
    }
}
