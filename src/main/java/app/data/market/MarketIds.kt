/*
 * Holds one fixed, shared array of market type ids, exposed without a getter so Java code reads it
 * as a static field.
 */
package app.data.market

/**
 * Object for holding market ids.
 */
object MarketIds {

    /**
     * The ids are unique but unsorted, so a membership check has to scan the whole array rather
     * than use binary search.
     */
    @JvmField
    val marketTypeIds: LongArray = longArrayOf(
            4000,
            433100,
            601601,
            1250L,
            3400L,
            17500,
            965300,
            1041600,
            1042000,
            1041200,
            1041300,
            1041800,
            1041100,
            1041900,
            1041700,
            1041400,
            1041500,
            400,
            967500,
            105700,
            364700,
            96610,
            950,
            650,
            600,
            1200)
}
