package walletlist

import javax.inject.Provider
import offers.OfferSubmitter

/** The providers a wallet-list view model is built from. */
class WalletListDependencies(
    val busProvider: Provider<*>,
    val walletListProvider: Provider<out OfferSubmitter>,
)
