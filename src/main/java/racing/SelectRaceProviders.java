package racing;

import javax.inject.Provider;

/**
 * The providers that CalriNexSelectRaceComponent hands to CalriNexSelectRacePresenterFactory: the
 * bus and the race info page query.
 */
public final class SelectRaceProviders {
    public final Provider busProvider;
    public final Provider queryProvider;

    public SelectRaceProviders(Provider busProvider, Provider queryProvider) {
        this.busProvider = busProvider;
        this.queryProvider = queryProvider;
    }
}
