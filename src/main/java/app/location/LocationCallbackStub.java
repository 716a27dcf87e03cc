/*
 * Binder stub for location callbacks. Its RequestHolder supplies the ListenerHolder through key
 * and the release that completes the pending task; removeUpdates dispatches an unregister notifier
 * through that holder.
 */
package app.location;

import app.apiinternal.ListenerHolder;
import app.locationapi.ILocationCallbackStub;

public final class LocationCallbackStub extends ILocationCallbackStub {
    public final RequestHolder holder;

    public LocationCallbackStub(RequestHolder registration) {
        super("com.google.android.gms.location.ILocationCallback");
        this.holder = registration;
    }

    public final void removeUpdates() {
        ((ListenerHolder) this.holder.key).dispatch(new LocationCallbackUnregisterNotifier(this));
    }
}
