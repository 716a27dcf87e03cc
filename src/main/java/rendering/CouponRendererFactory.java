/*
 * A Dagger factory for the event-level renderable collaborator. The constructor packs its fifteen
 * providers into one array, and get() reads them back by position, casting each result to the type
 * the collaborator takes at that place. Every get() asks every provider again, so whether the
 * chain elements, adapter, logger and app state are shared between collaborators depends on those
 * providers, not on this class.
 */
package rendering;

import app.core.factory.Logger2;
import com.evdavio.commons.domain.state.AppState;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.CorrectScoreCouponChainElement;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.DefaultCouponChainElement;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.PlayerMarketsLimitedCouponNx3ChainElement;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.PriceItUpCouponChainElement;
import com.evdavio.feature.velderio.ui.views.adapters.ContentRenderableAdapter;

import coupon.rows.BraraTroCouponHandler;
import coupon.rows.ColumnLabelledNx2CouponHandler;
import coupon.rows.MovingLinesCouponHandler;
import coupon.rows.OneColumnLimitedHandler;
import coupon.rows.OutcomeLabelledNx2Handler;
import coupon.rows.PellaDexCouponHandler;
import coupon.rows.ScorecastCouponRenderer;
import coupon.rows.SingleMarketCouponRenderer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the event-level renderable collaborator from its coupon chain elements, content adapter,
 * logger and app state; the providers come in the collaborator's constructor order. Each get()
 * builds a new collaborator.
 */
public final class CouponRendererFactory implements Factory {
    /**
     * The array index is the contract with get(): slots 0 to 11 are the coupon chain elements and
     * handlers, 12 the content adapter, 13 the logger and 14 the app state.
     */
    private final Provider[] providers;

    /**
     * The parameters are raw Providers and nothing here checks what they give. A provider passed
     * in the wrong place is only noticed as a ClassCastException on the first get(), not when the
     * factory is built.
     */
    public CouponRendererFactory(Provider defaultChain, Provider singleMarket, Provider oneColumnLimited,
                                 Provider columnLabelled, Provider movingLines, Provider priceItUp,
                                 Provider scorecast, Provider outcomeLabelled, Provider playerMarkets,
                                 Provider correctScore, Provider braraTro, Provider pellaDex,
                                 Provider contentAdapter, Provider logger, Provider appState) {
        // This order must match the indices read in get(). For example, logger is the fourteenth
        // parameter, so it lands at index 13 and is cast to Logger2 there. Adding or moving a
        // provider means shifting every later index in get().
        this.providers = new Provider[] {defaultChain, singleMarket, oneColumnLimited, columnLabelled,
                movingLines, priceItUp, scorecast, outcomeLabelled, playerMarkets, correctScore, braraTro,
                pellaDex, contentAdapter, logger, appState};
    }

    @Override
    public final Object get() {
        Provider[] p = this.providers;
        // Each cast targets the constructor's parameter type at that position, so the index and
        // the cast must change together.
        return new EventLevelRenderableCollaborator(
                (DefaultCouponChainElement) p[0].get(), (SingleMarketCouponRenderer) p[1].get(),
                (OneColumnLimitedHandler) p[2].get(), (ColumnLabelledNx2CouponHandler) p[3].get(),
                (MovingLinesCouponHandler) p[4].get(), (PriceItUpCouponChainElement) p[5].get(),
                (ScorecastCouponRenderer) p[6].get(), (OutcomeLabelledNx2Handler) p[7].get(),
                (PlayerMarketsLimitedCouponNx3ChainElement) p[8].get(),
                (CorrectScoreCouponChainElement) p[9].get(), (BraraTroCouponHandler) p[10].get(),
                (PellaDexCouponHandler) p[11].get(), (ContentRenderableAdapter) p[12].get(),
                (Logger2) p[13].get(), (AppState) p[14].get());
    }
}
