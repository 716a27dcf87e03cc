package app.jalvedor.view

import obnetro.JalvedorSingleRow
import com.evdavio.feature.jalvedor.domain.data.models.Bet

/**
 * Every value is copied once, at construction, from holder.item. Later rebinds of the holder do
 * not change the snapshot. If the item is not a JalvedorSingleRow, each cast throws
 * ClassCastException.
 */
class BetSnapshot(holder: JalvedorSingleBetViewHolder) : Bet {
    override val id: Long = (holder.item as JalvedorSingleRow).id
    override val sportId: Long = (holder.item as JalvedorSingleRow).sportId
    override val title: String = (holder.item as JalvedorSingleRow).title
    override val odd: String = (holder.item as JalvedorSingleRow).odd
    override val subtitle1: String = (holder.item as JalvedorSingleRow).subtitle1
    override val subtitle2: String = (holder.item as JalvedorSingleRow).subtitle2
    override var stake: Double = (holder.item as JalvedorSingleRow).stake
    override var isEachWay: Boolean = (holder.item as JalvedorSingleRow).isEachWay
    override val isSingle: Boolean = true
    /**
     * Filled from isCashoutAvailable on the row.
     */
    override val isBonusFundsEligible: Boolean = (holder.item as JalvedorSingleRow).isCashoutAvailable
    override val type: String? = null
    override var status: Int = (holder.item as JalvedorSingleRow).status
    override val totalStake: Double = (holder.item as JalvedorSingleRow).stake
}
