package app.codec;

import javax.inject.Provider;

/**
 * The providers that CalriNexResultComponent fills in and CalrinexFilterFactory reads for each
 * result presenter: the result query, the bus and the push gateway outcomes.
 */
public final class FilterDependencies {
    public Provider serviceProvider;
    public Provider busProvider;
    public Provider outcomesProvider;
}
