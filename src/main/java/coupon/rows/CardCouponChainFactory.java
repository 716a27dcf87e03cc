/*
 * Dagger Factory shared as Holder.INSTANCE; every get() call returns a fresh
 * ScorecastCouponRenderer, never a reused one.
 */
package coupon.rows;

import dagger.internal.Factory;

public final class CardCouponChainFactory implements Factory {

    public static final class Holder {
        public static final CardCouponChainFactory INSTANCE = new CardCouponChainFactory();
    }

    @Override
    public final Object get() {
        return new ScorecastCouponRenderer();
    }
}
