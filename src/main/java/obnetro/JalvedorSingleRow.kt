/*
 * A selectable single-bet row: constructor values are fixed, while edit state, currency, position,
 * market names and id are set after creation. Identity is by id alone, and getText concatenates
 * the shown values so that a change in any of them changes the text.
 */
package obnetro

open class JalvedorSingleRow(
        val status: Int,
        val sportId: Long,
        val title: String,
        val key: String,
        val lineDistance: Int?,
        val periodId: Long,
        val subtitle1: String,
        val subtitle2: String,
        val isSettled: Boolean,
        val stake: Double,
        val odd: String,
        val potentialReturn: Double,
        val placedReturn: Double,
        val isEachWay: Boolean,
        val isRemoveStateVisible: Boolean,
        val marketPlaceDescription: String,
        val priceChanged: Boolean,
        val lineChanged: Boolean,
        val isLive: Boolean,
        val eventOrder: Int,
        val isCashoutAvailable: Boolean,
        val bonusFunds: Boolean
) : SelectableBetItem {

    var isEdited = false
    var currency: String? = null
    /**
     * Stays -1 until a position is assigned.
     */
    var position = -1
    var marketNames: List<String> = emptyList()
    /**
     * Starts at 0, so rows whose id is never set are all equal to one another and share hash code
     * 0.
     */
    override final var id = 0L
    override final var renderableId = R.layout.adapter_jalvedor_single
    /**
     * Joins values with no separator: id 7, stake 2.0 and odd "5/1" start the text as "72.05/1";
     * an unset currency prints as null.
     */
    override fun getText(): String = id.toString() + stake + odd + priceChanged + lineChanged + sportId + potentialReturn +
            placedReturn + isEachWay + currency + isLive + status + isEdited + isCashoutAvailable + bonusFunds + isSelected
    private var isSelected: Boolean = false

    override fun setSelected(isSelected: Boolean) {
        this.isEdited = isSelected
    }

    override fun equals(other: Any?): Boolean {
        return other is JalvedorSingleRow && this.id == other.id
    }

    /**
     * Truncates the Long id to Int; ids differing by a multiple of 2^32 share a hash but stay
     * unequal, which the equals/hashCode contract allows.
     */
    override fun hashCode(): Int {
        return id.toInt()
    }

    override fun toString(): String {
        return "JalvedorSingleRow{" +
                "title='" + this.title + "'" +
                "key='" + this.key + "'" +
                "lineDistance='" + this.lineDistance + "'" +
                ", periodId='" + this.periodId + "'" +
                ", subtitle1='" + this.subtitle1 + "'" +
                ", subtitle2='" + this.subtitle2 + "'" +
                ", stake=" + this.stake +
                ", odd='" + this.odd + "'" +
                ", potentialReturn=" + this.potentialReturn +
                ", placedReturn=" + this.placedReturn +
                ", ew=" + this.isEachWay +
                ", priceChaged=" + this.priceChanged +
                ", lineChaged=" + this.lineChanged +
                ", marketPlaceDescription='" + this.marketPlaceDescription + "'" +
                ", currency='" + this.currency + "'" +
                ", id=" + this.id +
                ", sportId=" + this.sportId +
                ", removeStateVisible=false" +
                ", status=" + this.status +
                ", bonusFunds=" + this.bonusFunds +
                '}'.toString()
    }


}
