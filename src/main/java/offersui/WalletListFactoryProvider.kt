/*
 * Each create call reads the bus and wallet-list providers afresh and passes their values with the
 * arguments.
 */
package offersui

import app.offers.state.WalletListArguments
import com.evdavio.core.bus.Bus
import offers.ui.viewmodel.WalletListViewModel
import walletlist.WalletListDependencies

/** Builds a wallet-list (balance) view model for the given arguments. */
class WalletListFactoryProvider(val dependencies: WalletListDependencies) :
    WalletListViewModel.WalletListViewModelFactory {
    /**
     * The cast to Bus throws ClassCastException if the provider gives another type.
     */
    override fun create(arguments: WalletListArguments): WalletListViewModel =
        WalletListViewModel(arguments, dependencies.busProvider.get() as Bus, dependencies.walletListProvider.get())
}
