package evtavio.placedbets.adapter

import bets.PlacedBetViewData
import java.util.Comparator

/**
 * Orders by event order date, latest first. Every element must be a PlacedBetViewData.
 */
class DescendingComparator<T> : Comparator<Any> {
    override fun compare(
        o1: Any,
        o2: Any
    ) = compareValues((o2 as PlacedBetViewData).eventOrderDate, (o1 as PlacedBetViewData).eventOrderDate)
}
