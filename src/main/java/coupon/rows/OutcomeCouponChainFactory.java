package coupon.rows;

import dagger.internal.Factory;

/**
 * Shared through Holder.INSTANCE; each get() builds a new PellaDexCouponHandler.
 */
public final class OutcomeCouponChainFactory implements Factory {

    public static final class Holder {
        public static final OutcomeCouponChainFactory INSTANCE = new OutcomeCouponChainFactory();
    }

    @Override
    public final Object get() {
        return new PellaDexCouponHandler();
    }
}
