/*
 * Holds the providers for every value a NestedFilterPresenter needs apart from its row and stream
 * id. NestedFilterFactory asks each provider for a value on every create call, so nothing is
 * resolved when this holder is built.
 */
package app.livestream;

import javax.inject.Provider;

import app.streaming.usecases.BetUpdatesListener;
import app.streaming.usecases.LiveStreamDetailsUseCase;
import app.streaming.usecases.LiveStreamInfoUseCase;
import app.streaming.usecases.PushGatewayStreamListener;
import app.streaming.usecases.StreamSubscriber;
import velderio.di.StreamingComponent;

public final class NestedFilterDeps {
    /**
     * The factory casts the value from this provider to AccountManagerProxy.
     */
    public final StreamingComponent.StreamServiceProvider accountProvider;
    public final Provider<LiveStreamInfoUseCase> apiProvider;
    public final Provider<PushGatewayStreamListener> busProvider;
    public final Provider<BetUpdatesListener> cacheProvider;
    /**
     * The factory casts the value from this provider to Bus.
     */
    public final StreamingComponent.StreamDataProvider schedulers;
    public final Provider<StreamSubscriber> settingsProvider;
    public final Provider<LiveStreamDetailsUseCase> repoProvider;

    /**
     * The constructor takes raw providers, so their element types are not checked here; a mismatch
     * shows up only when the factory calls get and casts.
     */
    public NestedFilterDeps(Provider apiProvider, Provider repoProvider, Provider busProvider, Provider cacheProvider, Provider settingsProvider, StreamingComponent.StreamDataProvider schedulers, StreamingComponent.StreamServiceProvider accountProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
        this.busProvider = busProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.schedulers = schedulers;
        this.accountProvider = accountProvider;
    }
}
