/*
 * Builds the pending-cashout explanation when its view is clicked and passes a title and message
 * to the dialog handler. Legs are narrowed to Suspension items whose status the message can
 * describe. If none remain, a generic text is used. Several give one paragraph per distinct
 * status, and exactly one gives a status-specific title and message.
 */
package app.cashout3

import android.view.View
import badge.appendStatusText
import badge.statusText
import cashout.model.Suspension
import com.evdavio.apiclient.data.models.evtavio.placedbets.CashoutSuspensionStatus
import com.evdavio.feature.evtavio.ui.R
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.CashoutContainerView
import app.evtavio.placedbets.PlacedBetsInfoDialogHandler

class CashoutStatusClickListener(
  val onResult: PlacedBetsInfoDialogHandler,
  val container: CashoutContainerView,
  val legs: ArrayList<*>?,
) : View.OnClickListener {

  override fun onClick(view: View) {
    container.apply {
      val title = context.getString(R.string.cashout_legs_pending_title)
      val status = context.run {
        // Items that are not Suspension are dropped, as are the six listed statuses; with null
        // legs the result stays null.
        val suspensions = legs?.filterIsInstance<Suspension>()?.filter {
          it.status != CashoutSuspensionStatus.UNKNOWN &&
            it.status != CashoutSuspensionStatus.OFFER_TOO_SMALL &&
            it.status != CashoutSuspensionStatus.LEG_LOST &&
            it.status != CashoutSuspensionStatus.LEG_NOT_CASHOUT_ENABLED &&
            it.status != CashoutSuspensionStatus.NO_ACTIVE_LEGS &&
            it.status != CashoutSuspensionStatus.CASHOUT_DISABLED
        }
        when {
          // Covers both null legs and every suspension being filtered out.
          suspensions.isNullOrEmpty() -> getString(R.string.cashout_all_legs_pending_generic)
          suspensions.size > 1 -> {
            val string = StringBuilder()
            // Keys by status so each status appears once: for statuses [A, A, B] the map is {A:
            // [leg1, leg2], B: [leg3]}, and a repeated key is overwritten with the same list.
            // HashMap iteration follows no fixed order, so paragraph order is not defined.
            suspensions
              .associateTo(HashMap()) { leg -> leg.status to suspensions.filter { it.status == leg.status } }
              .forEach { (status, list) ->
                when (status) {
                  // SP-price legs get their own cover text but share the suspended message.
                  CashoutSuspensionStatus.LEG_HAS_SP_PRICE ->
                    string.appendStatusText(list, context, R.string.cashout_legs_pending_sp_cover, R.string.cashout_legs_pending_suspended)
                  CashoutSuspensionStatus.LEG_NOT_TRADED_LIVE ->
                    string.appendStatusText(list, context, R.string.cashout_legs_pending_cover, R.string.cashout_legs_pending_live_message)
                  CashoutSuspensionStatus.EVENT_OR_MARKET_SUSPENDED ->
                    string.appendStatusText(list, context, R.string.cashout_legs_pending_cover, R.string.cashout_legs_pending_suspended)
                  CashoutSuspensionStatus.SUSPENDED_DUE_PROMO_FUNDS ->
                    string.appendStatusText(list, context, R.string.cashout_legs_promo_fund_message, R.string.cashout_legs_promo_fund_message)
                  else -> getString(R.string.cashout_all_legs_pending_generic)
                }
              }
            string.toString()
          }
          else -> {
            // Exactly one suspension remains here, since null, empty and larger lists are handled
            // above.
            suspensions.first().let {
              when (it.status) {
                CashoutSuspensionStatus.LEG_HAS_SP_PRICE -> statusText(
                  it,
                  context,
                  R.string.cashout_single_leg_sp_title,
                  R.string.cashout_legs_pending_sp
                )
                // A promo-fund suspension shows a fixed message with no per-leg details.
                CashoutSuspensionStatus.SUSPENDED_DUE_PROMO_FUNDS -> getString(R.string.cashout_legs_promo_fund_message)
                CashoutSuspensionStatus.LEG_NOT_TRADED_LIVE -> statusText(
                  it,
                  context,
                  R.string.cashout_single_leg_live_title,
                  R.string.cashout_single_leg_live_message
                )
                CashoutSuspensionStatus.EVENT_OR_MARKET_SUSPENDED -> statusText(
                  it,
                  context,
                  R.string.cashout_single_leg_suspended_title,
                  R.string.cashout_single_leg_suspended_message
                )
                else -> getString(R.string.cashout_all_legs_pending_generic)
              }
            }
          }
        }
      }
      onResult.invoke(title, status)
    }
  }
}
