package render;

import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter;

import dagger.internal.Factory;

/**
 * Shared through Holder.INSTANCE; each get() builds a new OutcomesRenderableAdapter (the outcomes
 * adapter behind the price-it-up coupon's presenter).
 */
public final class ContentAdapterFactory implements Factory {

    public static final class Holder {
        public static final ContentAdapterFactory INSTANCE = new ContentAdapterFactory();
    }

    @Override
    public final Object get() {
        return new OutcomesRenderableAdapter();
    }
}
