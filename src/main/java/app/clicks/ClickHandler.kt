/*
 * Routes a click to one of several screen actions picked by an integer code fixed when the handler
 * is built. Each handler holds an untyped target and the code, and onClick switches on the code,
 * casts the target to that branch's class and calls into it. Handlers share no state, and every
 * click runs its branch again from scratch.
 */
package app.clicks

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.account.twofactor.ConfirmActionListener
import app.dialogs.FilterDialog
import app.listing.view.BaseListFragment
import app.storage.JalvedorAnalyticsEvent
import app.ui.callbacks.ItemClickAction
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.core.listmvp.fragment.BaseListMvpFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.evdavio.feature.cashier.ui.views.fragments.GridWithdrawFragment
import com.evdavio.feature.obbevik.ui.fragment.ObbeVikFragment
import com.evdavio.feature.mytransactions.ui.presentation.fragments.NetDepositFragment
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment

/**
 * The type selects the branch, and each branch casts target to its own class, so a mismatched pair
 * throws ClassCastException. Any type outside 0 to 11, and 8, 9 and 10 (library cases, in
 * ClickHandlerLibraryCases.kt) and 2, 3, 6, 7 (ClickHandlerOtherVersionCases.kt), falls to the last branch.
 */
class ClickHandler(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view is ignored in every branch; only type and target decide what happens.
        when (type) {
            // Resets the period choice to its first option: both the index and the radio event are
            // set to 0 before the two refresh calls run, and saving is turned on last.
            0 -> (target as ObbeVikFragment).run {

                viewModel.run {
                    selectedPeriodIndex = 0
                    radioIndexEvent.value = 0
                    refreshOptions()
                    refreshSelectedPeriod()
                    isSavingAllowed.value = true
                }
            }

            1 -> (target as BaseListFragment).requestDataFromServer()

            // Pushes a done signal into the editor's event stream before the dialog is dismissed.
            4 -> (target as StakeAndObbeVikFragment.ConfirmationFragment2).run {

                viewModel.editor.doneEvents.onNext(Unit)
                dismiss()
            }

            5 -> (target as ItemClickAction).invoke()

            // The presenter is nullable, so with no presenter this click does nothing.
            11 -> (target as BaseListMvpFragment<*, *>).presenter?.clearItems()

            else -> (target as NetDepositFragment).run {

                // Each click makes a new filter dialog, hosted by the fragment's child fragment
                // manager under a fixed tag.
                val filterDialog = FilterDialog()
                filterDialog.show(childFragmentManager, "TAG_NET_DEPOSIT_FILTER_DIALOG")
            }
        }
    }
}
