package app.enums

/**
 * What the in-play overview's rows tell their owner (OverviewPresenter): a market type or period
 * chosen in a sport's header, and rows inserted, removed or changed in the list.
 */
interface OverviewSelectionListener {
    fun onMarketTypeChanged(marketTypeId: Int)

    fun onPeriodChanged(period: Int)

    fun onRenderablesInserted(positionStart: Int, itemCount: Int)

    fun onRenderablesRemoved(positionStart: Int, itemCount: Int)

    fun onRenderableChanged(position: Int)

    /** The whole list has to be drawn again. */
    fun onReset()
}
