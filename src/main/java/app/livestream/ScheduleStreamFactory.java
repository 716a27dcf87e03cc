/*
 * Builds a ScheduleStreamPresenter for one schedule container, taking one value from each provider
 * in ScheduleStreamDeps on each call and then attaching the requester and the schedule.
 */
package app.livestream;

import com.evdavio.apiclient.data.models.sports.PayloadEventScheduleContainerModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.bus.Bus;

import app.streaming.usecases.BetUpdatesListener;
import app.streaming.usecases.LiveStreamDetailsUseCase;
import app.streaming.usecases.LiveStreamInfoUseCase;
import app.streaming.usecases.PushGatewayStreamListener;
import app.streaming.usecases.StreamSubscriber;
import timetable.TimetableMapper;

public final class ScheduleStreamFactory implements ScheduleStreamPresenter.Factory {
    public final ScheduleStreamDeps deps;

    public ScheduleStreamFactory(ScheduleStreamDeps deps) {
        this.deps = deps;
    }

    @Override
    public final ScheduleStreamPresenter create(PayloadEventScheduleContainerModel schedule) {
        ScheduleStreamDeps scheduleDeps = this.deps;
        TimetableMapper requester = scheduleDeps.requesterProvider.get();
        LiveStreamInfoUseCase api = scheduleDeps.apiProvider.get();
        LiveStreamDetailsUseCase repo = scheduleDeps.repoProvider.get();
        PushGatewayStreamListener gateway = scheduleDeps.eventProvider.get();
        BetUpdatesListener betUpdates = scheduleDeps.timetableProvider.get();
        // The raw providers are cast here: schedulers to StreamSubscriber, busProvider to Bus and
        // accountProvider to AccountManagerProxy.
        StreamSubscriber subscriber = (StreamSubscriber)scheduleDeps.schedulers.get();
        Bus bus = (Bus)scheduleDeps.busProvider.get();
        AccountManagerProxy accountManager = (AccountManagerProxy)scheduleDeps.accountProvider.get();
        // The stream id is the schedule stream's payload id parsed as a long, so "4521" gives
        // 4521. A schedule with no stream gets id 0 and null info, and a non-numeric id makes
        // Long.parseLong throw NumberFormatException.
        ScheduleStreamPresenter presenter = new ScheduleStreamPresenter(schedule.getStream(), api, repo, gateway, betUpdates, (schedule.getStream() == null ? 0L : Long.parseLong(schedule.getStream().getStreamPayload().getId())), subscriber, bus, accountManager);
        // requester and schedule are assigned only after the constructor, which has already
        // started the subscriptions. loadStream and the StreamEvent handler read them later.
        presenter.requester = requester;
        presenter.schedule = schedule;
        return presenter;
    }
}
