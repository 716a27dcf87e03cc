/*
 * Fills the presenter and bus fields of BasketEventInfoFragment, FootballEventInfoFragment and
 * TennisEventInfoFragment from one BusProvider. Each inject method builds a new StatsEventHandler
 * around the bus, so every fragment gets its own presenter object.
 */
package app.calbemex.injection;

import app.events.BusProvider;

import com.evdavio.feature.calbemex.ui.views.fragments.BasketEventInfoFragment;
import com.evdavio.feature.calbemex.ui.views.fragments.FootballEventInfoFragment;
import com.evdavio.feature.calbemex.ui.views.fragments.TennisEventInfoFragment;

import inplay.eventinfo.stats.StatsEventHandler;

public final class EventInfoFragmentInjector implements EventInfoInjector {
    /**
     * Asked for the bus on every injection, and the bus is not cached here.
     */
    public final BusProvider provider;

    public EventInfoFragmentInjector(BusProvider busProvider) {
        this.provider = busProvider;
    }

    @Override // app.calbemex.injection.EventInfoInjector
    public void injectBasketEventInfo(BasketEventInfoFragment fragment) {
        // getBus is called twice per injection, so the presenter and the bus field hold the same
        // bus only if the provider returns the same instance on each call.
        fragment.presenter = new StatsEventHandler(this.provider.getBus());
        fragment.bus = this.provider.getBus();
    }

    @Override // app.calbemex.injection.EventInfoInjector
    public void injectFootballEventInfo(FootballEventInfoFragment fragment) {
        fragment.presenter = new StatsEventHandler(this.provider.getBus());
        fragment.bus = this.provider.getBus();
    }

    @Override // app.calbemex.injection.EventInfoInjector
    public void injectTennisEventInfo(TennisEventInfoFragment fragment) {
        fragment.presenter = new StatsEventHandler(this.provider.getBus());
        fragment.bus = this.provider.getBus();
    }
}
