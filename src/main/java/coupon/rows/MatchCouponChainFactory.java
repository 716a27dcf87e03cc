/*
 * Dagger Factory held in Holder.INSTANCE; every get() returns a newly built
 * MovingLinesCouponHandler.
 */
package coupon.rows;

import dagger.internal.Factory;

public final class MatchCouponChainFactory implements Factory {

    public static final class Holder {
        public static final MatchCouponChainFactory INSTANCE = new MatchCouponChainFactory();
    }

    @Override
    public final Object get() {
        return new MovingLinesCouponHandler();
    }
}
