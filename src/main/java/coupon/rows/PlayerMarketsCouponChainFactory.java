/*
 * Dagger Factory whose single instance lives in Holder.INSTANCE; get() ignores any earlier result
 * and constructs a new PlayerMarketsLimitedCouponNx3ChainElement on each call, so elements are
 * never shared.
 */
package coupon.rows;

import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.PlayerMarketsLimitedCouponNx3ChainElement;

import dagger.internal.Factory;

public final class PlayerMarketsCouponChainFactory implements Factory {

    public static final class Holder {
        public static final PlayerMarketsCouponChainFactory INSTANCE = new PlayerMarketsCouponChainFactory();
    }

    @Override
    public final Object get() {
        return new PlayerMarketsLimitedCouponNx3ChainElement();
    }
}
