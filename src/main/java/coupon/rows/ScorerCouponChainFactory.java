/*
 * Dagger Factory shared via Holder.INSTANCE; each get() call yields a fresh
 * OutcomeLabelledNx2Handler.
 */
package coupon.rows;

import dagger.internal.Factory;

public final class ScorerCouponChainFactory implements Factory {

    public static final class Holder {
        public static final ScorerCouponChainFactory INSTANCE = new ScorerCouponChainFactory();
    }

    @Override
    public final Object get() {
        return new OutcomeLabelledNx2Handler();
    }
}
