/*
 * Holds the providers for every value a ScheduleStreamPresenter needs apart from its schedule.
 * ScheduleStreamFactory asks each provider for a value on every create call and casts the raw ones
 * to the types the presenter expects.
 */
package app.livestream;

import javax.inject.Provider;

import app.streaming.usecases.BetUpdatesListener;
import app.streaming.usecases.LiveStreamDetailsUseCase;
import app.streaming.usecases.LiveStreamInfoUseCase;
import app.streaming.usecases.PushGatewayStreamListener;
import velderio.di.StreamingComponent;
import timetable.TimetableMapper;

public final class ScheduleStreamDeps {
    public final StreamingComponent.StreamServiceProvider accountProvider;
    public final Provider<LiveStreamInfoUseCase> apiProvider;
    /**
     * The factory casts the value from this provider to Bus.
     */
    public final StreamingComponent.StreamDataProvider busProvider;
    /**
     * This provider is raw; the factory casts its value to StreamSubscriber.
     */
    public final Provider schedulers;
    public final Provider<TimetableMapper> requesterProvider;
    public final Provider<LiveStreamDetailsUseCase> repoProvider;
    public final Provider<PushGatewayStreamListener> eventProvider;
    /**
     * Supplies the BetUpdatesListener passed to the presenter.
     */
    public final Provider<BetUpdatesListener> timetableProvider;

    public ScheduleStreamDeps(Provider requesterProvider, Provider apiProvider, Provider repoProvider, Provider eventProvider, Provider timetableProvider, Provider schedulers, StreamingComponent.StreamDataProvider busProvider, StreamingComponent.StreamServiceProvider accountProvider) {
        this.requesterProvider = requesterProvider;
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
        this.eventProvider = eventProvider;
        this.timetableProvider = timetableProvider;
        this.schedulers = schedulers;
        this.busProvider = busProvider;
        this.accountProvider = accountProvider;
    }
}
