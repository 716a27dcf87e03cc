/*
 * Dagger Factory reached through the lazily initialised Holder.INSTANCE singleton; each get()
 * constructs a new CorrectScoreCouponChainElement, so no two calls return the same element.
 */
package coupon.rows;

import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.CorrectScoreCouponChainElement;

import dagger.internal.Factory;

public final class CorrectScoreCouponChainFactory implements Factory {

    public static final class Holder {
        public static final CorrectScoreCouponChainFactory INSTANCE = new CorrectScoreCouponChainFactory();
    }

    @Override
    public final Object get() {
        return new CorrectScoreCouponChainElement();
    }
}
