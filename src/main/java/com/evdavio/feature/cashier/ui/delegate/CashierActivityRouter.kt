/*
 * Turns each CashierOption into a fragment transaction in one container and records in backStack
 * the options routed to. routeTo emits a title update, ignores an option whose class matches the
 * last recorded one, then either resets the container through resetTo or stacks a fragment through
 * addFragment, and finally appends the option. resetTo empties both the fragment back stack and
 * backStack, so afterwards backStack holds just the new option, while addFragment lets it grow.
 * The FragmentManager is only weakly held; once it is cleared, transactions are skipped but
 * backStack still changes.
 */
package com.evdavio.feature.cashier.ui.delegate

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.auth.web.ChangePasswordFragment
import cashier.CashierEvents
import cashier.CashierTitleUpdateAction
import cashier.OpenMyAccountAction
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountDetailsFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.HistoryFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.LastCreateAccountViewFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.LotteryFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateAddressFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateMobileFragment
import com.evdavio.feature.cashier.ui.views.fragments.CarouselDepositFragment
import com.evdavio.feature.cashier.ui.views.fragments.CarouselWithdrawFragment
import com.evdavio.feature.cashier.ui.views.fragments.CashierGuideFragment
import com.evdavio.feature.cashier.ui.views.fragments.CashierScreenFragment
import com.evdavio.feature.cashier.ui.views.fragments.ManagePaymentFragment
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment
import com.evdavio.feature.flags.FeatureFlag
import java.lang.ref.WeakReference
import app.vallavex.LeakWatchedFragment
import app.cashier.options.CashierOption

class CashierActivityRouter(
    private val fragmentManagerReference: WeakReference<FragmentManager>,
    private val containerId: Int,
    initialOption: CashierOption?,
    private val featureFlag: FeatureFlag,
    private val historyFlag: Boolean,
) {

    /**
     * Options routed to, oldest first; only its last element is read here, for the duplicate
     * check. Example: [HistoryOption], then UpdateAddressOption gives [HistoryOption,
     * UpdateAddressOption], then LotteryOption gives [LotteryOption].
     */
    val backStack = ArrayDeque<CashierOption>()

    init {
        // The initial option is recorded without any transaction, so a later routeTo with an
        // option of the same class does nothing beyond emitting its title.
        if (initialOption != null) {
            backStack.addLast(initialOption)
        }
    }

    // Adds the fragment on top of the current one and keeps it on the back stack
    private fun addFragment(fragment: LeakWatchedFragment, tag: String) {
        val fm = fragmentManagerReference.get()
        // commit(true) allows state loss, so the transaction is not rejected after the activity's
        // state is saved; a null manager skips it entirely.
        fm?.commit(true) {
            addToBackStack(tag)
            // add, unlike replace, leaves the current fragment in the container beneath the new
            // one.
            add(containerId, fragment, tag)
        }

    }

    private fun resetTo(bundle: Bundle?, fragment: Fragment, tag: String) {
        // Pops every entry, including ones pushed by addFragment, when the stack is non-empty; a
        // missing manager counts as zero.
        if ((fragmentManagerReference.get()?.backStackEntryCount ?: 0) > 0) {
            fragmentManagerReference.get()?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // Cleared before routeTo appends the new option, leaving that option as the sole entry.
        backStack.clear()

        // A null bundle keeps any arguments the fragment already has, which the HistoryOption case
        // relies on.
        if (bundle != null) {
            fragment.arguments = bundle
        }
        fragmentManagerReference.get()?.commit(true) {
            // Not added to the back stack, so the reset fragment becomes the bottom of the
            // container.
            replace(containerId, fragment, tag)
        }
    }

    suspend fun routeTo(option: CashierOption) {
        // The title is emitted before the duplicate check, so it is sent even when routing stops
        // there; options without titleRes emit nothing.
        option.titleRes?.let { CashierEvents.events.emit(CashierTitleUpdateAction(it)) }
        val last = backStack.lastOrNull()
        // Only the class is compared: two TextPairOptions with different texts count as the same,
        // and the second is ignored.
        if (last != null && last::class == option::class) return

        when (option) {
            is CashierOption.AccountDetailsOption -> resetTo(
                bundle = null,
                fragment = AccountDetailsFragment(),
                tag = "ACCOUNT_DETAILS"
            )

            is CashierOption.ChangePasswordOption -> {
                resetTo(
                    bundle = null,
                    fragment = ChangePasswordFragment(),
                    tag = "CHANGE_PASSWORD"
                )
            }

            is CashierOption.CancellableWithdrawalsOption -> {
                val depositFragment = CarouselDepositFragment()
                depositFragment.cancellableWithdrawals = option.withdrawals
                resetTo(
                    bundle = bundleOf(
                        "ContainerID" to containerId,
                    ),
                    fragment = depositFragment,
                    tag = "DEPOSIT"
                )
            }

            is CashierOption.LotteryOption -> {
                resetTo(
                    bundle = null,
                    fragment = LotteryFragment(),
                    tag = "LOTTERY"
                )
            }

            is CashierOption.ManagePaymentOption -> {
                resetTo(
                    bundle = null,
                    fragment = ManagePaymentFragment(),
                    tag = "MANAGE_PAYMENT"
                )
            }

            is CashierOption.MyAccountOption -> {
                // No fragment is shown, yet the option is still appended below, so a repeated
                // MyAccountOption returns early at the duplicate check.
                CashierEvents.events.emit(OpenMyAccountAction)
            }

            is CashierOption.TextPairOption -> {
                val evtaVioFragment = EvtaVioFragment()
                resetTo(
                    bundle = bundleOf(
                        "FILTER" to option.primaryText,
                        "SECTION_TAB" to option.secondaryText
                    ),
                    fragment = evtaVioFragment,
                    tag = "MY_BETS"
                )
            }

            is CashierOption.PendingWithdrawalsOption -> {
                resetTo(
                    bundle = null,
                    fragment = CashierScreenFragment(),
                    tag = "PENDING_WITHDRAWALS"
                )
            }

            is CashierOption.HistoryOption -> {
                val historyFragment = HistoryFragment.newInstance(historyFlag)
                // Writes ContainerID into the arguments newInstance created, if any; resetTo gets
                // a null bundle so they are not replaced.
                historyFragment.arguments?.putInt("ContainerID", containerId)
                resetTo(
                    bundle = null,
                    fragment = historyFragment,
                    tag = "HISTORY"
                )
            }

            is CashierOption.CancellableWithdrawalsSummary -> {
                val withdrawFragment = CarouselWithdrawFragment()
                withdrawFragment.cancellableWithdrawals = option.withdrawals
                resetTo(
                    bundle = bundleOf(
                        "ContainerID" to containerId,
                    ),
                    fragment = withdrawFragment,
                    tag = "WITHDRAW"
                )
            }

            is CashierOption.UpdateAddressOption -> {
                // UpdateAddress, UpdateMobile and the guide are stacked over the current screen
                // rather than resetting it.
                addFragment(
                    fragment = UpdateAddressFragment(),
                    tag = "UPDATE_ADDRESS"
                )
            }

            is CashierOption.UpdateMobileOption -> {
                addFragment(
                    fragment = UpdateMobileFragment(),
                    tag = "UPDATE_MOBILE"
                )
            }

            is CashierOption.JumpPageOption -> {
                resetTo(
                    bundle = null,
                    fragment = LastCreateAccountViewFragment(),
                    tag = "JUMP_PAGE"
                )
            }

            is CashierOption.ModelLimitOption -> {
                val fragment = CashierGuideFragment.newInstance(option.model.solutions, option.limit)
                addFragment(fragment, "GUIDE")
            }
        }

        backStack.addLast(option)
    }

}
