/*
 * Builds a new DefaultOfferOptInUseCase on each get call from an OffersRepository, an
 * AccountManagerProxy resolved from the account module, and a RateTheAppController.
 */
package offers;

import com.evdavio.commons.presentation.di.modules.KoinProvider;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.offers.data.OffersRepository;
import com.evdavio.feature.ratetheapp.domain.RateTheAppController;

import app.factory2.ModuleProvider;

import inject.BindingFactory;

import javax.inject.Provider;

public final class OffersViewModelFactory implements BindingFactory {
    public final Provider<OffersRepository> repositoryProvider;
    public final ModuleProvider accountModule;
    public final Provider<RateTheAppController> rateTheAppController;

    /**
     * Raw Provider arguments go into typed fields unchecked, so a provider of the wrong type fails
     * only when get reads it.
     */
    public OffersViewModelFactory(Provider repositoryProvider, ModuleProvider accountModule, Provider rateTheAppController) {
        this.repositoryProvider = repositoryProvider;
        this.accountModule = accountModule;
        this.rateTheAppController = rateTheAppController;
    }

    @Override
    public final Object get() {
        OffersRepository model = this.repositoryProvider.get();
        // The result of getModule must be a KoinProvider for resolveAccountManager; any other type
        // throws ClassCastException here.
        KoinProvider ref = (KoinProvider)this.accountModule.getModule();
        AccountManagerProxy account = ModuleProvider.resolveAccountManager(ref);
        RateTheAppController rating = this.rateTheAppController.get();
        return new DefaultOfferOptInUseCase(model, account, rating);
    }
}
