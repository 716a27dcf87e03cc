package evtavio.placedbets.adapter

import bets.PlacedBetViewData
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import java.util.Comparator

// mode 0 orders by event order date, any other mode by number of bets, highest first
class SortComparator(private val mode: Int) : Comparator<Any> {
    /**
     * Each mode casts both arguments, so the sorted list must hold only the type its mode expects.
     */
    override fun compare(
        o1: Any,
        o2: Any
    ) = when (mode) {
        0 -> compareValues((o1 as PlacedBetViewData).eventOrderDate, (o2 as PlacedBetViewData).eventOrderDate)
        else -> compareValues((o2 as EventLevelModel).numberOfBets, (o1 as EventLevelModel).numberOfBets)
    }
}
