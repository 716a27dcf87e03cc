package app.casino;

import javax.inject.Provider;

import app.bets.CashoutBetUseCase;
import app.evtavio.data.EvtaVioApi;

/**
 * The placed-bets screen's cash-out use case over the bets repository that [provider] gives (kind
 * 1), built anew on each get().
 */
public final class TrackAnalyticsBetDetailsError implements Provider<Object> {
    public final Provider provider;
    public final int kind;

    public TrackAnalyticsBetDetailsError(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 1) {
            return new CashoutBetUseCase((EvtaVioApi) provider.get());
        }
        throw new IllegalArgumentException("TrackAnalyticsBetDetailsError kind " + kind);
    }
}
