package withdrawal

import account.domain.interactors.ProviderRepositoryHolder
import androidx.lifecycle.ViewModel
import app.cashier.repository.CashierInteractor
import com.evdavio.feature.cashier.ui.viewmodel.CancellableWithdrawalViewModel
import javax.inject.Provider

/**
 * Provider of the cashier screen's [CancellableWithdrawalViewModel], bound in the view model map of
 * app.cashier.di.CashierFragmentInjector2: each get builds one from the cancellable withdrawals source and the
 * cashier interactor that cancels a withdrawal.
 */
class CancellableWithdrawalViewModelFactory(
    private val getCancellableWithdrawals: Provider<ProviderRepositoryHolder>,
    private val deleteWithdrawal: Provider<CashierInteractor>,
) : Provider<ViewModel> {
    override fun get(): ViewModel = CancellableWithdrawalViewModel(getCancellableWithdrawals.get(), deleteWithdrawal.get())
}
