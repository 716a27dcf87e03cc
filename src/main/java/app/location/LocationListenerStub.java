/*
 * Binder stub for location listeners, tied to a ListenerHolderOwner. removeUpdates dispatches a
 * ListenerUnregisterNotifier through the owner's current holder, and that notifier releases the
 * owner.
 */
package app.location;

import app.locationapi.ILocationListenerStub;

public final class LocationListenerStub extends ILocationListenerStub {
    public final ListenerHolderOwner holder;

    public LocationListenerStub(ListenerHolderOwner registration) {
        super("com.google.android.gms.location.ILocationListener");
        this.holder = registration;
    }

    public final void removeUpdates() {
        this.holder.getListenerHolder().dispatch(new ListenerUnregisterNotifier(this));
    }
}
