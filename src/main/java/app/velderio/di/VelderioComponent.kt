/*
 * Component contract that, beyond ViewModelFactoryProvider, exposes the offers view models. It
 * gives the welcome offer list and bonus code input view models directly, and nested factories for
 * the offer list, offer outcome, offer details and wallet list view models.
 */
package app.velderio.di

import app.session2.ViewModelFactoryProvider
import offers.ui.viewmodel.BonusCodeInputViewModel
import offers.ui.viewmodel.OfferDetailsViewModel
import offers.ui.viewmodel.OfferListViewModel
import offers.ui.viewmodel.OfferOutcomeViewModel
import offers.ui.viewmodel.WalletListViewModel
import offers.ui.viewmodel.WelcomeOfferListViewModel

interface VelderioComponent : ViewModelFactoryProvider {
    fun getWelcomeOfferListViewModel(): WelcomeOfferListViewModel
    fun getOfferListViewModelFactory(): OfferListViewModel.OfferListViewModelFactory
    fun getBonusCodeInputViewModel(): BonusCodeInputViewModel
    fun getOfferOutcomeViewModelFactory(): OfferOutcomeViewModel.OfferOutcomeViewModelFactory
    fun getOfferDetailsViewModelFactory(): OfferDetailsViewModel.OfferDetailsViewModelFactory
    fun getWalletListViewModelFactory(): WalletListViewModel.WalletListViewModelFactory
}
