/*
 * Builds a new SportsSearchViewModel on each get call from five providers, all passed through the
 * constructor with no field assignment afterwards.
 */
package app.viewmodels.factory;

import com.evdavio.feature.search.ui.viewmodels.SportsSearchViewModel;

import javax.inject.Provider;

import search.SearchFeatureBinder;
import search.SearchFeatureGateway;
import search.SearchFeatureProvider;
import search.di.SearchComponentImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import cta.CtaProcessorRegistry;

import dagger.internal.Factory;

public final class SportsSearchViewModelFactory implements Factory {
    public final SearchComponentImpl.CasinoProvider analyticsProvider;
    public final SearchComponentImpl.SportsProvider currencyProvider;
    public final Provider manageTickersProvider;
    public final Provider<SearchFeatureProvider> sportsRepositoryProvider;
    public final Provider<SearchFeatureBinder> tickerRepositoryProvider;

    /**
     * The expected order is the repository provider, the binder provider, the raw provider, then
     * the two search-component providers. Three of the five are loosely typed, so a swap compiles
     * and shows up only as a ClassCastException in get.
     */
    public SportsSearchViewModelFactory(Provider<SearchFeatureProvider> sportsRepositoryProvider, Provider<SearchFeatureBinder> tickerRepositoryProvider, Provider manageTickersProvider, SearchComponentImpl.CasinoProvider analyticsProvider, SearchComponentImpl.SportsProvider currencyProvider) {
        this.sportsRepositoryProvider = sportsRepositoryProvider;
        this.tickerRepositoryProvider = tickerRepositoryProvider;
        this.manageTickersProvider = manageTickersProvider;
        this.analyticsProvider = analyticsProvider;
        this.currencyProvider = currencyProvider;
    }

    /**
     * The field names do not match what the providers supply. manageTickersProvider is untyped and
     * yields the SearchFeatureGateway, analyticsProvider the CtaProcessorRegistry, and
     * currencyProvider the CoroutineDispatcher. A provider wired to another type fails its cast at
     * runtime.
     */
    @Override
    public final Object get() {
        // The providers are called one after another in constructor-argument order, so a failing
        // provider or cast throws before the view model is created.
        SearchFeatureProvider searchFeatureProvider = this.sportsRepositoryProvider.get();
        SearchFeatureBinder searchFeatureBinder = this.tickerRepositoryProvider.get();
        SearchFeatureGateway searchFeatureGateway = (SearchFeatureGateway) this.manageTickersProvider.get();
        // The two search-component results are cast inline in the argument list and are fetched
        // after the first three providers.
        SportsSearchViewModel sportsSearchViewModel = new SportsSearchViewModel(searchFeatureProvider, searchFeatureBinder, searchFeatureGateway, (CtaProcessorRegistry) this.analyticsProvider.get(), (CoroutineDispatcher) this.currencyProvider.get());
        return sportsSearchViewModel;
    }
}
