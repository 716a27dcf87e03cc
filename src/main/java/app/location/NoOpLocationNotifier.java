/*
 * Notifier that only casts its listener to LocationCallback and calls getClass, so a null listener
 * throws NullPointerException.
 */
package app.location;

import app.apiinternal.ListenerHolder;
import app.locationapi.LocationCallback;

public final class NoOpLocationNotifier implements ListenerHolder.Notifier {
    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).getClass();
    }
}
