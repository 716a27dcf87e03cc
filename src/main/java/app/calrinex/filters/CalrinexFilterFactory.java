/*
 * Builds CalrinexResultPresenter instances for a given filters model and title. Each create call
 * pulls a query service, a bus and push outcomes from the shared FilterDependencies providers.
 */
package app.calrinex.filters;

import javax.inject.Provider;

import app.codec.FilterDependencies;

import calrinex.CalriNexResultComponent;
import calrinex.query.CalrinexResultQuery;

import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel;
import com.evdavio.core.bus.Bus;
import com.evdavio.pgate.data.services.PushGatewayOutcomes;

public final class CalrinexFilterFactory implements CalrinexResultPresenter.CalrinexResultPresenterFactory {
    public final FilterDependencies dependencies;

    public CalrinexFilterFactory(FilterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final CalrinexResultPresenter create(FiltersModel model, String title) {
        FilterDependencies deps = this.dependencies;
        // Each provider result is cast, so a provider that yields another type fails here with a
        // ClassCastException.
        CalrinexResultQuery query = (CalrinexResultQuery) deps.serviceProvider.get();
        Bus bus = (Bus) ((CalriNexResultComponent.ResultDataProvider) deps.busProvider).get();
        PushGatewayOutcomes outcomes = (PushGatewayOutcomes) ((CalriNexResultComponent.PushOutcomesProvider) deps.outcomesProvider).get();
        return new CalrinexResultPresenter(query, model, title, bus, outcomes);
    }


}
