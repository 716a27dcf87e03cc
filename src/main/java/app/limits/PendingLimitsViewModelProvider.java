/*
 * Dagger factory that builds a new PendingLimitsViewModel on every get() call, with no caching.
 * Five dependencies are pulled from injected providers and cast to the types the constructor
 * takes. The account manager proxy comes from the app component. A provider yielding another type
 * makes get() fail with ClassCastException.
 */
package app.limits;

import obrevo.usecase.PushGatewayProvider;

import app.casino.factory.UseCaseSwitchFactory;

import app.evdavio.di.MainActivityComponent;

import di.accountmanager.AccountManagerContextProvider;

import app.di.ServiceFactory;

import providers2.MultiProvider;

import dagger.internal.Factory;

import account.AccountContext;

import app.dratetra.FeatureInteractor;

import dratetra.usecase.CoolOffLimitConfirmationUseCase;

import dratetra.usecase.GetPendingLimitUseCase;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel;
import com.evdavio.feature.dratetra.ui.viewmodel.DrateTraFlowPushGateway;

public final class PendingLimitsViewModelProvider implements Factory {
    /**
     * Supplies the FeatureInteractor, despite the field name.
     */
    public final MultiProvider repositoryProvider;
    public final MainActivityComponent.AccountManagerProvider accountManagerProvider;
    public final AccountManagerContextProvider storeProvider;
    public final UseCaseSwitchFactory useCaseProvider;
    public final ServiceFactory mapperProvider;
    public final PushGatewayProvider gatewayProvider;

    /**
     * Only stores the providers. Nothing is fetched until get(), so each view model receives
     * whatever its providers return at that moment.
     */
    public PendingLimitsViewModelProvider(MultiProvider repositoryProvider, MainActivityComponent.AccountManagerProvider accountManagerProvider, AccountManagerContextProvider storeProvider, UseCaseSwitchFactory useCaseProvider, ServiceFactory mapperProvider, PushGatewayProvider gatewayProvider) {
        this.repositoryProvider = repositoryProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.storeProvider = storeProvider;
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in constructor argument order, once each per call.
        FeatureInteractor feature = (FeatureInteractor) repositoryProvider.get();
        // Unlike the other dependencies, the proxy comes from the app component's
        // accountManagerProxy, read once per get().
        AccountManagerProxy proxy = accountManagerProvider.getAppComponent().getAccountManagerProxy();
        AccountContext accountContext = storeProvider.get();
        // useCaseProvider supplies the cool-off confirmation use case.
        CoolOffLimitConfirmationUseCase coolOffUseCase = (CoolOffLimitConfirmationUseCase) useCaseProvider.get();
        // Despite its name, mapperProvider supplies the GetPendingLimitUseCase.
        GetPendingLimitUseCase getPendingLimitUseCase = (GetPendingLimitUseCase) mapperProvider.get();
        DrateTraFlowPushGateway gateway = (DrateTraFlowPushGateway) gatewayProvider.get();
        // Argument order must match the PendingLimitsViewModel constructor. Swapping the two use
        // cases would not compile, since their types differ.
        return new PendingLimitsViewModel(feature, proxy, accountContext, coolOffUseCase, getPendingLimitUseCase, gateway);
    }
}
