package obnetro

/**
 * A multiple (system) bet of the slip, as JalvedorRenderableFactory builds it and JalveDorViewHolder
 * shows it. title and the odd may be null. They render as "null" in text.
 */
@Suppress("NullableToStringCall")
data class JalvedorSystemBetRow(
        val betId: Long,
        val title: String?,
        val currencyCode: String?,
        val isHighlighted: Boolean,
        val isEachWay: Boolean,
        val showEachWay: Boolean,
        val eachWayCount: Int,
        val stake: Double,
        val potentialReturn: Double,
        val placedReturn: Double,
        val odd: String?,
        val status: Int,
        val isStartingPrice: Boolean,
        val isBonusFundsEligible: Boolean = false,
        val isBonusFunds: Boolean = false
) : SelectableBetItem {
    var selected: Boolean = false
        private set

    /**
     * Mirrors betId at construction. Reassigning id does not change betId.
     */
    override final var id = betId
    override final var renderableId = R.layout.adapter_bet
    /**
     * The currency and potentialReturn are left out. The literal " false" is joined directly to
     * selected, e.g. " falsetrue".
     */
    override fun getText(): String = betId.toString() + " " + title + " " + isHighlighted +
            " "+ isEachWay + " " + showEachWay + " " +
            eachWayCount + " " + stake + " " + placedReturn + " " + odd + " " + status + " " + isStartingPrice + " false" + selected + isBonusFundsEligible + isBonusFunds

    override fun setSelected(isSelected: Boolean) {
        selected = isSelected
    }


}
