/*
 * A single-bet row variant that keeps the enhanced odd text and uses the enhanced layout,
 * otherwise behaving as JalvedorSingleRow.
 */
package obnetro

/**
 * A null title or marketPlaceDescription becomes an empty string, period becomes periodId, and
 * isEachWay is always passed as false.
 */
class EnhancedJalvedorSingleRow(
        status: Int,
        sportId: Long,
        title: String?,
        key: String,
        lineDistance: Int?,
        period: Long,
        subtitle1: String,
        subtitle2: String,
        settled: Boolean,
        stake: Double,
        odd: String,
        potentialReturn: Double,
        placedReturn: Double,
        removeStateVisible: Boolean,
        marketPlaceDescription: String?,
        priceChanges: Boolean,
        lineChanged: Boolean,
        live: Boolean,
        // not used by this row
        price: Double,
        eventOrder: Int,
        val enhancedOdd: String,
        cashoutAvailable: Boolean,
        bonusFunds: Boolean
) : JalvedorSingleRow(
        status, sportId, title?: "", key, lineDistance, period, subtitle1,
        subtitle2, settled, stake, odd, potentialReturn, placedReturn, false, removeStateVisible, marketPlaceDescription?: "", priceChanges, lineChanged, live, eventOrder, cashoutAvailable, bonusFunds) {

    init {
        // Runs after the parent's initializer set the standard single layout, so this value
        // replaces it.
        renderableId = R.layout.adapter_jalvedor_single_enhanced
    }

}
