/*
 * Notifier dispatched by LocationListenerStub.removeUpdates. When the holder delivers it, the
 * listener argument is only cast, and the stub's owner is released.
 */
package app.location;

import app.apiinternal.ListenerHolder;
import app.locationapi.LocationListener;

public final class ListenerUnregisterNotifier implements ListenerHolder.Notifier {
    public final LocationListenerStub listener;

    public ListenerUnregisterNotifier(LocationListenerStub locationListenerStub) {
        this.listener = locationListenerStub;
    }

    @Override
    public final void notifyListener(Object obj) {
        LocationListener locationListener = (LocationListener) obj;
        this.listener.holder.release();
    }
}
