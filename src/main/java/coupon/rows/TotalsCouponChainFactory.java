/*
 * Dagger Factory kept as Holder.INSTANCE; get() creates a new OneColumnLimitedHandler on every
 * call.
 */
package coupon.rows;

import dagger.internal.Factory;

public final class TotalsCouponChainFactory implements Factory {

    public static final class Holder {
        public static final TotalsCouponChainFactory INSTANCE = new TotalsCouponChainFactory();
    }

    @Override
    public final Object get() {
        return new OneColumnLimitedHandler();
    }
}
