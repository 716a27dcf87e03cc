package render;

import com.evdavio.feature.velderio.ui.views.adapters.ContentRenderableAdapter;

import dagger.internal.Factory;

/**
 * Shared through Holder.INSTANCE; each get() builds a new ContentRenderableAdapter for the
 * event-level renderable collaborator.
 */
public final class CouponAdapterFactory implements Factory {

    public static final class Holder {
        public static final CouponAdapterFactory INSTANCE = new CouponAdapterFactory();
    }

    @Override
    public final Object get() {
        return new ContentRenderableAdapter();
    }
}
