package app.di.providers;

import javax.inject.Provider;

import app.bets.BetListUseCase;
import app.evtavio.data.EvtaVioApi;
import dagger.internal.Factory;

/**
 * The placed-bets screen's partial cash-out calculation use case over the bets repository that
 * [provider] gives (kind 3); [module] is the screen's module.
 */
public final class LocationFactory implements Factory<Object> {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public LocationFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 3) {
            return new BetListUseCase((EvtaVioApi) provider.get());
        }
        throw new IllegalArgumentException("LocationFactory kind " + kind);
    }
}
