/*
 * Carries one LocationResult to a ListenerHolder's listener by calling onLocationResult with it;
 * the listener must be a LocationCallback, or the cast throws.
 */
package app.location;

import app.apiinternal.ListenerHolder;
import app.locationapi.LocationCallback;

import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
    public final LocationResult result;

    public LocationResultNotifier(LocationResult result) {
        this.result = result;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationResult(this.result);
    }
}
