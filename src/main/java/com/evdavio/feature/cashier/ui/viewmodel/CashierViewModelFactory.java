/*
 * Dagger factory for CashierViewModel that keeps five providers. Each get asks every provider for
 * its current value and passes the five results to the view model constructor in a fixed order:
 * bus, account manager, config, translations, session. Two values come back untyped and are cast
 * at get time, so a wiring mismatch surfaces as a ClassCastException then rather than at build
 * time.
 */
package com.evdavio.feature.cashier.ui.viewmodel;

import app.jalvedor.JalvedorProviderFactory;
import app.cashier.bus.ModelBinder;
import app.cashier.di.CashierComponent2;
import cashier.payments.GetPaymentCashierDataUseCase;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.cashier.domain.interactors.GetCashierTranslationsUseCase;

import javax.inject.Provider;

public final class CashierViewModelFactory implements dagger.internal.Factory {

    public final CashierComponent2.BusProvider busProvider;
    public final CashierComponent2.AccountManagerProvider accountManagerProvider;
    public final Provider<GetPaymentCashierDataUseCase> configProvider;
    public final JalvedorProviderFactory translationsUseCaseProvider;
    /**
     * Raw Provider, so the type of what it yields is only checked by the cast in get.
     */
    public final Provider sessionProvider;

    /**
     * configProvider arrives raw and is assigned to a typed field, an unchecked conversion the
     * compiler permits.
     */
    public CashierViewModelFactory(CashierComponent2.BusProvider busProvider, CashierComponent2.AccountManagerProvider accountManagerProvider, Provider configProvider, JalvedorProviderFactory translationsUseCaseProvider, Provider session) {
        this.busProvider = busProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.configProvider = configProvider;
        this.translationsUseCaseProvider = translationsUseCaseProvider;
        this.sessionProvider = session;
    }

    @Override
    public final Object get() {
        Bus bus = busProvider.get();
        AccountManagerProxy accountManager = accountManagerProvider.get();
        GetPaymentCashierDataUseCase config = configProvider.get();
        // Fails with ClassCastException if the translations provider yields another type; the
        // session cast below follows the same rule.
        GetCashierTranslationsUseCase translations = (GetCashierTranslationsUseCase) translationsUseCaseProvider.get();
        ModelBinder session = (ModelBinder) sessionProvider.get();
        return new CashierViewModel(bus, accountManager, config, translations, session);
    }
}
