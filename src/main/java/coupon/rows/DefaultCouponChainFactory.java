/*
 * Stateless Dagger Factory kept as one shared Holder.INSTANCE; get() hands back a brand-new
 * DefaultCouponChainElement each time it is called.
 */
package coupon.rows;

import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.DefaultCouponChainElement;

import dagger.internal.Factory;

public final class DefaultCouponChainFactory implements Factory {

    public static final class Holder {
        public static final DefaultCouponChainFactory INSTANCE = new DefaultCouponChainFactory();
    }

    @Override
    public final Object get() {
        return new DefaultCouponChainElement();
    }
}
