/*
 * Wraps a placed single bet as a recycler row by copying fields from its PlacedBetData and the
 * nested info into read-only properties when the item is built. The view layer reads these
 * properties, plus mibeTra, currency and isSelected, to bind the item_jalvedor_placed_bet_single
 * layout. Equality and hashing cover only the constructor values and the layout id, so two items
 * built from equal inputs compare equal.
 */
package obnetro

import app.recycler.Renderable
import com.evdavio.feature.mibetra.domain.MibeTra

class PlacedSingleBetItem(
  private val single: PlacedBetData,
  val mibeTra: MibeTra,
  val currency: String,
  val isSelected: Boolean = false
) : Renderable {

  override val renderableId: Int = R.layout.item_jalvedor_placed_bet_single

  /**
   * These values are captured once at construction, and only placedBet reads single again on each
   * access.
   */
  val sportId: Long = single.info.sportId
  /** The placed bet this row shows. */
  val placedBet: PlacedBetData get() = single
  val subtitle1: String = single.info.subtitle1
  val subtitle2: String = single.info.subtitle2
  val isLineChanged: Boolean = single.info.isLineChanged
  val lineExtraInfo: String? = single.info.lineExtraInfo
  val eventDescription: String = single.info.eventDescription
  val marketDescription: String = single.info.marketDescription
  val meetingDescription: String = single.info.meetingDescription
  val outcomeDescription: String = single.info.outcomeDescription
  val periodDescription: String = single.info.periodDescription
  val inRunning: Boolean = single.info.inRunning
  val title: String = single.info.title
  val isEachWay: Boolean = single.isEachWay
  val stakeLabel: String = single.requestedFormattedPrice
  val returnLabel: String = single.acceptedFormattedPrice
  val isPriceChanges: Boolean = single.priceChanges
  val odds: Double = single.normalReturns
  val enhancedReturns: Double = single.enhancedReturns
  val potentialReturns: Double = single.potentialReturns
  val placedReturns: Double = single.placedReturns
  /** The returns the bet would have had without its boost. */
  val originalReturns: Double = single.normalReturns
  val stake: Double = single.totalStake
  /**
   * Only true when the bet is flagged enhanced, is not each-way, is not a bonus bet and
   * enhancedReturns is above zero. With single.enhancedReturns at 0.0 the result is false even if
   * single.isEnhanced is set.
   */
  val isEnhanced: Boolean =
    single.isEnhanced && !isEachWay && !single.isBonus && enhancedReturns > 0
  val isBonus: Boolean = single.isBonus
  val isSpBet: Boolean = single.isQuickBet

  /**
   * Compares the four constructor values and renderableId, and leaves out the derived properties
   * because they all come from single.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlacedSingleBetItem) return false

    if (single != other.single) return false
    if (mibeTra != other.mibeTra) return false
    if (currency != other.currency) return false
    if (isSelected != other.isSelected) return false
    if (renderableId != other.renderableId) return false

    return true
  }

  /**
   * Folds the same five values as equals with the multiplier 31, so equal items also hash equally.
   */
  override fun hashCode(): Int {
    var result = single.hashCode()
    result = 31 * result + mibeTra.hashCode()
    result = 31 * result + currency.hashCode()
    result = 31 * result + isSelected.hashCode()
    result = 31 * result + renderableId
    return result
  }
}
