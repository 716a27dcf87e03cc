/*
 * Notifier dispatched by LocationCallbackStub.removeUpdates. On delivery it casts the listener to
 * LocationCallback and releases the stub's RequestHolder, which completes that holder's task with
 * null.
 */
package app.location;

import app.apiinternal.ListenerHolder;
import app.locationapi.LocationCallback;

public final class LocationCallbackUnregisterNotifier implements ListenerHolder.Notifier {
    public final LocationCallbackStub callback;

    public LocationCallbackUnregisterNotifier(LocationCallbackStub locationCallbackStub) {
        this.callback = locationCallbackStub;
    }

    @Override
    public final void notifyListener(Object obj) {
        LocationCallback locationCallback = (LocationCallback) obj;
        this.callback.holder.release();
    }
}
