/*
 * Dagger Factory shared as Holder.INSTANCE whose get() builds a new SingleMarketCouponRenderer on
 * every call, with no caching.
 */
package coupon.rows;

import dagger.internal.Factory;

public final class CornerCouponChainFactory implements Factory {

    public static final class Holder {
        public static final CornerCouponChainFactory INSTANCE = new CornerCouponChainFactory();
    }

    @Override
    public final Object get() {
        return new SingleMarketCouponRenderer();
    }
}
