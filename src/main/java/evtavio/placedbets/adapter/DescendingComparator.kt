package evtavio.placedbets.adapter

import bets.PlacedBetsViewData
import java.util.Comparator

/**
 * Orders by event order date, latest first. Every element must be a PlacedBetsViewData.
 */
class DescendingComparator<T> : Comparator<Any> {
    override fun compare(
        o1: Any,
        o2: Any
    ) = compareValues((o2 as PlacedBetsViewData).eventOrderDate, (o1 as PlacedBetsViewData).eventOrderDate)
}
