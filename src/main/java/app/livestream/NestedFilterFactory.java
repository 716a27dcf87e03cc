/*
 * Builds a NestedFilterPresenter for one filter row and stream id from the providers held in
 * NestedFilterDeps.
 */
package app.livestream;

import com.evdavio.apiclient.data.models.sports.PayloadNestedFilterRowModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.bus.Bus;

import app.streaming.usecases.BetUpdatesListener;
import app.streaming.usecases.LiveStreamDetailsUseCase;
import app.streaming.usecases.LiveStreamInfoUseCase;
import app.streaming.usecases.PushGatewayStreamListener;
import app.streaming.usecases.StreamSubscriber;

public final class NestedFilterFactory implements NestedFilterPresenter.Factory {
    public final NestedFilterDeps deps;

    public NestedFilterFactory(NestedFilterDeps deps) {
        this.deps = deps;
    }

    /**
     * Each call takes one value from every provider and passes them on with the row and streamId.
     * The new presenter subscribes to the stream, and to the user's bets if logged in, while it is
     * being constructed.
     */
    @Override
    public final NestedFilterPresenter create(PayloadNestedFilterRowModel row, long streamId) {
        NestedFilterDeps filterDeps = this.deps;
        LiveStreamInfoUseCase api = filterDeps.apiProvider.get();
        LiveStreamDetailsUseCase repo = filterDeps.repoProvider.get();
        PushGatewayStreamListener gateway = filterDeps.busProvider.get();
        BetUpdatesListener betUpdates = filterDeps.cacheProvider.get();
        StreamSubscriber subscriber = filterDeps.settingsProvider.get();
        Bus bus = (Bus)filterDeps.schedulers.get();
        AccountManagerProxy accountManager = (AccountManagerProxy)filterDeps.accountProvider.get();
        return new NestedFilterPresenter(row, api, repo, gateway, betUpdates, streamId, subscriber, bus, accountManager);
    }
}
