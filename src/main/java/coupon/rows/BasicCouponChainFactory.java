package coupon.rows;

import dagger.internal.Factory;

/**
 * Shared through Holder.INSTANCE; each get() builds a new BraraTroCouponHandler.
 */
public final class BasicCouponChainFactory implements Factory {

    public static final class Holder {
        public static final BasicCouponChainFactory INSTANCE = new BasicCouponChainFactory();
    }

    @Override
    public final Object get() {
        return new BraraTroCouponHandler();
    }
}
