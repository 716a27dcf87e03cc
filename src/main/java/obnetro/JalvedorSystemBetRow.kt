package obnetro

/**
 * title and currency may be null. They render as "null" in text.
 */
@Suppress("NullableToStringCall")
class JalvedorSystemBetRow(
        val betId: Long,
        val title: String?,
        val subtitle: String?,
        val isSettled: Boolean,
        val isCashoutAvailable: Boolean,
        val isRemoveStateVisible: Boolean,
        val eachWayCount: Int,
        val stake: Double,
        val potentialReturn: Double,
        val placedReturn: Double,
        val currency: String?,
        val status: Int,
        val isLive: Boolean,
        val isBonus: Boolean = false,
        val isSp: Boolean = false
) : SelectableBetItem {
    private var selected: Boolean = false

    /**
     * Mirrors betId at construction. Reassigning id does not change betId.
     */
    override final var id = betId
    override final var renderableId = R.layout.adapter_bet
    /**
     * Subtitle and potentialReturn are left out. The literal " false" is joined directly to
     * selected, e.g. " falsetrue".
     */
    override fun getText(): String = betId.toString() + " " + title + " " + isSettled +
            " "+ isCashoutAvailable + " " + isRemoveStateVisible + " " +
            eachWayCount + " " + stake + " " + placedReturn + " " + currency + " " + status + " " + isLive + " false" + selected + isBonus + isSp

    override fun setSelected(isSelected: Boolean) {
        selected = isSelected
    }


}
