/*
 * Lists the getters the offers screens use. The welcome-list and bonus-code view models come
 * ready-made. The list, outcome, details and wallet screens get factories instead, because their
 * view models are built from per-screen arguments.
 */
package offersapi

import offers.ui.viewmodel.BonusCodeInputViewModel
import offers.ui.viewmodel.OfferDetailsViewModel
import offers.ui.viewmodel.OfferListViewModel
import offers.ui.viewmodel.OfferOutcomeViewModel
import offers.ui.viewmodel.WalletListViewModel
import offers.ui.viewmodel.WelcomeOfferListViewModel

/** What the offers screens take from the view-model component. */
interface OffersDependencies {
    fun welcomeOfferListViewModel(): WelcomeOfferListViewModel
    fun offerListViewModelFactory(): OfferListViewModel.OfferListViewModelFactory
    fun bonusCodeInputViewModel(): BonusCodeInputViewModel
    fun offerOutcomeViewModelFactory(): OfferOutcomeViewModel.OfferOutcomeViewModelFactory
    fun offerDetailsViewModelFactory(): OfferDetailsViewModel.OfferDetailsViewModelFactory
    fun walletListViewModelFactory(): WalletListViewModel.WalletListViewModelFactory
}
