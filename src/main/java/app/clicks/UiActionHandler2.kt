/*
 * Sends a callback argument to one of five actions picked by kind, with target as the main
 * receiver and context as a second object that some branches also need. Each branch casts target,
 * context and p1 to its own types, so a wrong pairing throws ClassCastException at invoke time.
 * Kind 2 returns a bet placement result chosen from the current bet state, and kind 0 and kind 3
 * return Unit. No state is kept between calls.
 */
package app.clicks

import app.binding.ShimmerItemBinding
import app.livedata.extensions.updateVisibility
import app.binding4.LimitRowCheckListener
import app.binding2.TableHeaderRowBinding
import app.binding2.TableRowBinding
import app.jalvedor.events.PlaceBetDelay
import elrevia.InsufficientFundsError
import elrevia.NoChange
import elrevia.PlacingBetDelayed
import app.signup.model.FormField
import androidx.compose.runtime.State as SimpleScreen
import android.view.LayoutInflater
import android.widget.TableLayout
import com.evdavio.feature.jalvedor.domain.data.models.BetState
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.obrevo.ui.viewmodels.LimitsUiState
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikTableFragment
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.store.Store

/**
 * Unlike ScreenEventHandler, context is a third constructor value, and its expected type depends
 * on kind.
 */
class UiActionHandler2(val kind: Int, val target: Any, val context: Any) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
                val visible = p1 as Boolean

                with(target as ShimmerItemBinding) {
                    // The close button's visibility and the dialog's cancelability follow the same
                    // flag, so the dialog can be dismissed only while the button is visible.
                    llCloseButton.updateVisibility(visible, keepOriginalVisibility = false)
                }

                (context as ObbeVikDialogFragment).dialog?.setCancelable(visible)
                Unit
            }
    1 -> {
                // Kind 1 rebuilds the whole limits table from the current state each time it is
                // called.
                val currentLimits = p1 as LimitsUiState.CurrentLimits

                with(target as StakeAndObbeVikTableFragment.RemovalDialogFragment) {
                    val binding = requireBinding()

                    // Terms checkbox
                    binding.termsCheckBox.isChecked = currentLimits.noLimitChecked

                    val tableLayout: TableLayout = requireBinding().tableLayout
                    val layoutInflater: LayoutInflater =
                        LayoutInflater.from(tableLayout.context)
                    // Clearing first keeps repeated updates from stacking duplicate header and
                    // limit rows.
                    tableLayout.removeAllViews()
                    // Main row
                    val mainRowBinding =
                        TableHeaderRowBinding.inflate(layoutInflater, null, false)
                    mainRowBinding.apply {
                        val main = currentLimits.header
                        textRemaining.text = main.description
                        textLossType.text = main.amount
                        textObbeVik.text = main.remaining
                    }
                    tableLayout.addView(mainRowBinding.root)
                    // Derived rows
                    currentLimits.rows.forEach { currentLossLimit ->
                        val tableRowBinding =
                            TableRowBinding.inflate(
                                layoutInflater,
                                null,
                                false
                            )

                        tableRowBinding.apply {
                            textRemaining.text = currentLossLimit.description
                            textLossType.text = currentLossLimit.amount
                            textObbeVik.text = currentLossLimit.remaining

                            // The listener is attached before isChecked is set, so setting the
                            // initial value also triggers it whenever the checked state actually
                            // changes.
                            checkboxRemoveLimit.setOnCheckedChangeListener(
                                LimitRowCheckListener(
                                    this,
                                    this@UiActionHandler2.context as LimitsUiState,
                                    currentLossLimit
                                )
                            )
                            checkboxRemoveLimit.isChecked = currentLossLimit.checked
                        }
                        tableLayout.addView(tableRowBinding.root)
                    }
                }
            }
    2 -> {
        val event = p1 as PlaceBetDelay
        with(target as MiniJalvedorPresenter) {
            // The checks run in order: logged out, insufficient funds, zero stake, then normal
            // delayed placement; the first match decides the result.
            if (resolveBetState(betData) == BetState.USER_LOGGED_OUT) {
                NoChange
            } else if (resolveBetState(betData) == BetState.INSUFFICIENT_FUNDS) {
                val stake = if (betData.bonusFundChecked) accountManagerProxy.getCurrentState().balance.bonusBalance else accountManagerProxy.getCurrentState().balance.userBalance
                // The shortfall is stake minus the selected balance; for example, a stake of 10.0
                // against a balance of 4.0 gives InsufficientFundsError(6.0).
                val diff = betData.stake - stake
                InsufficientFundsError(diff)
            } else if (betData.stake == 0.0) {
                // A zero stake takes the odd from context, not from the incoming event, and
                // reports not delayed, together with a message resource.
                PlacingBetDelayed((this@UiActionHandler2.context as PlaceBetDelay).odd, 2132083106, isPlacingBetDelayed = false)
            } else {
                PlacingBetDelayed(event.odd, 0, isPlacingBetDelayed = true)
            }
        }
    }
    3 -> {
        // Kind 3 passes the form field's name and the state's current Boolean value to the target
        // function.
        val item = p1 as SimpleScreen<Boolean>
        with(target as Function2<String, Boolean, Unit>) {
            val visible = (context as FormField).name

            invoke(visible, item.value)
        }
        Unit
    }
    else -> {
        val state = p1 as OverlayState
        val store: Store = context as Store
        // Any other kind casts p1 to OverlayState and context to Store, then passes both along
        // with the presenter to OverlayPresenter.c.
        OverlayPresenter.c(target as OverlayPresenter, store, state)
    }
  }
}
