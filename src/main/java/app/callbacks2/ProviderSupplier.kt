/*
 * Maps factoryId to one action on the given object and returns that action's result. The result is
 * a presenter factory, a Boolean flag, a color, a failure result, or Unit after a UI side effect.
 */
package app.callbacks2

import androidx.fragment.app.DialogFragment
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.auth.domain.data.repository.PostLoginStartRepository
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.DepositBaseFragment
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierMethodListFragment
import com.evdavio.feature.obrevo.ui.views.fragments.SelfExclusionFragment
import colors.ColorResolver as ResourceCompat
import android.view.View as ThemedView

/**
 * factoryId picks the branch, and fragment is cast to that branch's type, so a wrong pairing
 * throws ClassCastException. Ids of the other version (see ProviderSupplierOtherVersionCases) throw.
 */
class ProviderSupplier(val fragment: Any?, val factoryId: Int): () -> Any? {

    override fun invoke(): Any? {
        // Because the when is an expression, each branch's last expression is the return value;
        // branches that only have side effects end in Unit.
        return when (factoryId) {
            0 -> {
                val delegate = fragment as CashierMethodListFragment
                delegate.presenterFactory
            }
            1, 2, 3, 7 -> throw IllegalStateException("unknown kind")
            4 -> {
                val delegate = fragment as MiniJalvedorFragment
                // The fragment is notified before the dialog is dismissed.
                delegate.onTaxInfoDismissed()
                // The safe cast yields null when no fragment has that tag or it is not a
                // DialogFragment, and the dismiss is then skipped.
                val taxInfoDialog = delegate.childFragmentManager.findFragmentByTag("TaxInfoDialog") as? DialogFragment
                taxInfoDialog?.dismiss()
                Unit
            }
            5 -> {
                val arguments = (fragment as SelfExclusionFragment).arguments
                // The result is false when there are no arguments, and also when the key is
                // absent, since getBoolean then defaults to false.
                arguments != null && arguments.getBoolean("HAS_ACCOUNT_CLOSURE")
            }
            6 -> ResourceCompat.getColor((fragment as ThemedView).context, 2131107535)
            // In this branch the object is a Throwable, not a fragment.
            8 -> PostLoginStartRepository.handleFailure(fragment as Throwable)
            9 -> {
                val delegate = fragment as DepositBaseFragment
                // Fragment.getString needs an attached fragment and throws IllegalStateException
                // otherwise.
                delegate.showErrorMessage(delegate.getString(2132083392))
                Unit
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }

}
