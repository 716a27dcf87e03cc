/*
 * Orders markets by the Int rank that dimensionOrder gives their marketDimension. A null map or an
 * unlisted dimension yields a null rank, and ComparatorUtils.compare decides where such markets
 * fall.
 */
package app.markets

import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import ordering.ComparatorUtils

class MarketDimensionComparator<T>(val dimensionOrder: LinkedHashMap<String, Int>?) :
    Comparator<MarketModel> {

    override fun compare(o1: MarketModel, o2: MarketModel): Int {
        val dimension1 = dimensionOrder?.get(o1.marketDimension)
        val dimension2 = dimensionOrder?.get(o2.marketDimension)
        return ComparatorUtils.compare(dimension1, dimension2)
    }
}
