/*
 * Dagger Factory exposed as Holder.INSTANCE; each get() call creates a separate
 * ColumnLabelledNx2CouponHandler with no shared state.
 */
package coupon.rows;

import dagger.internal.Factory;

public final class HandicapCouponChainFactory implements Factory {

    public static final class Holder {
        public static final HandicapCouponChainFactory INSTANCE = new HandicapCouponChainFactory();
    }

    @Override
    public final Object get() {
        return new ColumnLabelledNx2CouponHandler();
    }
}
