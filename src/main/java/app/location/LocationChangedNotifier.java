/*
 * Carries one Location to a ListenerHolder's listener by calling onLocationChanged with it; the
 * listener must be a LocationListener, or the cast throws.
 */
package app.location;

import android.location.Location;

import app.apiinternal.ListenerHolder;
import app.locationapi.LocationListener;

public final class LocationChangedNotifier implements ListenerHolder.Notifier {
    public final Location location;

    public LocationChangedNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationListener) obj).onLocationChanged(this.location);
    }
}
