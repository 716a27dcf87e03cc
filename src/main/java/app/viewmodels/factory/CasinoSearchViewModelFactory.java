/*
 * Builds a new CasinoSearchViewModel on each get call. It reads the holder, binder and gateway
 * from typed providers and the registry and dispatcher from the two search-component providers,
 * then passes those five to the constructor. ManageCasinoTickers is assigned to the view model's
 * field only after construction. The view model is always new; whether its dependencies are shared
 * depends on the providers.
 */
package app.viewmodels.factory;

import com.evdavio.feature.casino.domain.usecases.ManageCasinoTickers;
import com.evdavio.feature.search.ui.viewmodels.CasinoSearchViewModel;

import javax.inject.Provider;

import search.SearchFeatureBinder;
import search.SearchFeatureGateway;
import search.SearchFeatureHolder;
import search.di.SearchComponentImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import cta.CtaProcessorRegistry;

import dagger.internal.Factory;

public final class CasinoSearchViewModelFactory implements Factory {
    public final SearchComponentImpl.CasinoProvider analyticsProvider;
    public final Provider<SearchFeatureHolder> casinoRepositoryProvider;
    public final Provider<SearchFeatureBinder> categoryProvider;
    /**
     * Raw Provider, so get casts its result to ManageCasinoTickers and a provider wired to another
     * type fails only when get runs.
     */
    public final Provider manageTickersProvider;
    public final SearchComponentImpl.SportsProvider tickersProvider;
    public final Provider<SearchFeatureGateway> tickersHubEventConsumerProvider;

    /**
     * The parameter order differs from the field declaration order, and the wiring code must pass
     * providers in this parameter order; the two raw or component providers give no compile-time
     * check on a swap.
     */
    public CasinoSearchViewModelFactory(Provider<SearchFeatureHolder> casinoRepositoryProvider, Provider<SearchFeatureBinder> categoryProvider, Provider<SearchFeatureGateway> tickersHubEventConsumerProvider, SearchComponentImpl.CasinoProvider analyticsProvider, SearchComponentImpl.SportsProvider tickersProvider, Provider manageTickersProvider) {
        this.casinoRepositoryProvider = casinoRepositoryProvider;
        this.categoryProvider = categoryProvider;
        this.tickersHubEventConsumerProvider = tickersHubEventConsumerProvider;
        this.analyticsProvider = analyticsProvider;
        this.tickersProvider = tickersProvider;
        this.manageTickersProvider = manageTickersProvider;
    }

    /**
     * The field names do not match what the providers supply. analyticsProvider yields the
     * CtaProcessorRegistry and tickersProvider the CoroutineDispatcher. A provider wired to another
     * type fails its cast at runtime.
     */
    @Override
    public final Object get() {
        SearchFeatureHolder searchFeatureHolder = this.casinoRepositoryProvider.get();
        SearchFeatureBinder searchFeatureBinder = this.categoryProvider.get();
        SearchFeatureGateway searchFeatureGateway = this.tickersHubEventConsumerProvider.get();
        CtaProcessorRegistry ctaProcessorRegistry = (CtaProcessorRegistry) this.analyticsProvider.get();
        CoroutineDispatcher analyticsTracker = (CoroutineDispatcher) this.tickersProvider.get();
        CasinoSearchViewModel casinoSearchViewModel = new CasinoSearchViewModel(searchFeatureHolder, searchFeatureBinder, searchFeatureGateway, ctaProcessorRegistry, analyticsTracker);
        // The field is assigned after the constructor returns, so code running inside the
        // constructor does not yet see the provided ManageCasinoTickers.
        casinoSearchViewModel.manageCasinoTickers = (ManageCasinoTickers) this.manageTickersProvider.get();
        return casinoSearchViewModel;
    }
}
