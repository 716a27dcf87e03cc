/*
 * Routes clicks for many unrelated views through one listener: key picks a branch and target is
 * cast to that branch's type, so a mismatched pair throws ClassCastException on click. Branches
 * range from forwarding an inbox call to action, transforming the PIN screen's email state,
 * posting a race outcome on a bus and showing confirmation or info dialogs, to pushing the cashier
 * screen and placing a bet. No state is shared between branches; each reads what it needs from
 * target at click time.
 */
package app.ui.listeners3

import android.view.View
import app.account.twofactor.DisableTotpListener
import app.account.twofactor.TwoFaSectionFragment
import jalvedor.model.OutcomeBaseMessage
import callbacks3.UpdateListener
import app.currency2.BrimeTixViewHolder
import app.cta.CtaMapper
import app.inbox3.CustomerInboxMessageRenderable
import app.core.factory.Logger2
import app.renderable2.CalrinexResultHorseRow
import app.pelladex.legs.PellaDexLegsPresenter
import calrinex.filter.rows.CalrinexResultHorseHolder
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountDetailsFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.CashierScreenFragment
import com.evdavio.feature.cashier.ui.views.fragments.GridCashierFragment
import com.evdavio.feature.inbox.ui.views.recyclerview.holders.CustomerInboxMessageViewHolder
import com.evdavio.feature.obrevo.ui.activities.PortalCardActivity
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutBannerFragment
import com.braintreepayments.api.b_2
import kotlin.text.u_2

class ViewClickListener(private val target: Any, private val key: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (key) {
            0 -> {
                val holder = target as CustomerInboxMessageViewHolder
                val renderable = holder.item as CustomerInboxMessageRenderable
                val listener = holder.actionListener
                val response = renderable.message.actionResponse
                // Only messages with an action response trigger anything; the log line below runs
                // either way.
                if (response != null) {
                    // A null context skips the update, but a non-null context that is not an
                    // UpdateListener makes this cast throw.
                    val act = listener.attachedContext as UpdateListener?
                    if (act != null) {
                        val cta = CtaMapper.toCta(response, null)
                        act.onUpdate(cta)
                    }
                }
                Logger2.AppLogger.d("Action Button Clicked")
            }

            1 -> {
                val frag = target as PinBlockFragment
                val vm = frag.viewModel
                val emailState = vm.emailState
                val currentEmail = emailState.value ?: ""
                // A null email is treated as empty and an empty one is left as is, so u_2.o only
                // ever receives a non-empty string.
                if (currentEmail.length != 0) {
                    emailState.value = u_2.o(currentEmail)
                }
            }

            2 -> {
                val holder = target as CalrinexResultHorseHolder
                val bus = holder.bus
                val row = holder.item as CalrinexResultHorseRow
                val outcome = row.outcomeModel
                val sportId = row.sportId
                // The bus message carries the row's outcome and sport id with the fixed source
                // label "Calrinex".
                val message = OutcomeBaseMessage(outcome, sportId, "Calrinex")
                bus.postSticky(message)
            }

            3 -> {
                val frag = target as TwoFaSectionFragment
                // Three localized strings fill the dialog, with an empty fourth text, the WARNING
                // type and the two flags as given.
                val d = DefaultNotificationDialog.newInstance(
                    frag.getString(2132082936),
                    frag.getString(2132085120),
                    frag.getString(2132082950),
                    "",
                    DefaultNotificationDialog.DialogType.WARNING,
                    true,
                    false
                )
                // The listener is attached before show, binding the dialog to this fragment
                // through DisableTotpListener.
                d.listener = DisableTotpListener(frag)
                d.show(frag.fragmentManager, "optoutConfirmationDialog")
            }

            4 -> {
                val frag = target as FullJalvedorFragment
                // getString and parentFragmentManager need an attached fragment and throw
                // otherwise, so a click after detach does nothing.
                if (frag.isAdded) {
                    val show = frag.getString(2132083085)
                    val message = frag.getString(2132084666)
                    val confirmText = frag.getString(2132083086)
                    val dlgFrag = BVDialogFragment.Companion.createDialog(
                        BVDialogFragment.DialogData(
                            null,
                            show,
                            message,
                            confirmText
                        )
                    )
                    dlgFrag.show(frag.parentFragmentManager, "BONUS_INFO")
                }
            }

            5 -> {
                val viewHolder = target as BrimeTixViewHolder
                viewHolder.setManualEntryMode(false)
            }

            6 -> {
                val frag = target as TimeOutBannerFragment
                // Inside PortalCardActivity the click does nothing; elsewhere the banner message
                // is set to the TimeOut card value when that value is non-null.
                if (frag.activity !is PortalCardActivity) {
                    val vm = frag.viewModel
                    val action = SaferGamblingCard.TimeOut.value
                    if (action != null) {
                        vm.bannerMessage.value = action
                        return
                    }
                    return
                }
            }

            7 -> (target as AccountDetailsFragment).onVerifyMobileClicked(view)
            8 -> {
                (target as GridCashierFragment).let { frag ->
                    frag.arguments?.let { args ->
                        val containerId = args.getInt("ContainerID")
                        val cls = CashierScreenFragment::class
                        // The simple name serves as both the fragment tag and the back stack entry
                        // name, so a back press pops this screen again.
                        val tag = cls.simpleName
                        val fm = frag.parentFragmentManager
                        val tx = fm.beginTransaction()
                        // Using add rather than replace layers the cashier screen over whatever is
                        // already in the container.
                        tx.add(containerId, CashierScreenFragment(), tag)
                        tx.addToBackStack(tag)
                        tx.commit()
                    }
                }
            }

            9 -> {
                val frag = target as b_2
                frag.parentFragmentManager.m0()
            }

            else -> {
                // Every key outside 0 to 9 lands here, so target must then be a
                // PellaDexLegsPresenter.
                val presenter = target as PellaDexLegsPresenter
                presenter.placeBet(true)
            }
        }
    }
}
