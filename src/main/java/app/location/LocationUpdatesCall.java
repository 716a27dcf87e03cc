/*
 * Registers a LocationListenerHolder's listener for location updates with a LocationRequest. Under
 * the client's listenerMap lock, it finds or creates the LocationListenerStub for the listener's
 * key. It then calls the service, either with a CompositeContent that carries the old and new
 * stubs or with a legacy LocationRequestUpdates envelope. The registration task is completed by
 * the service's status callback.
 */
package app.location;

import android.os.RemoteException;

import app.apiinternal.ListenerHolder;
import app.apiinternal.RemoteCall;
import app.content.model.Features;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.location.LocationRequest;

import java.util.Objects;

public final class LocationUpdatesCall implements RemoteCall {
    public final LocationListenerHolder registration;
    public final LocationRequest request;

    public LocationUpdatesCall(LocationListenerHolder locationListenerHolder, LocationRequest locationRequest) {
        this.registration = locationListenerHolder;
        this.request = locationRequest;
    }

    @Override
    public final void accept(Object locationRequestCall, Object obj) throws RemoteException {
        TaskCompletionSource completer = (TaskCompletionSource) obj;
        OfferListUseCase internal = (OfferListUseCase) locationRequestCall;
        com.google.android.gms.common.api.a_2 api = FusedLocationClient.API;
        LocationListenerHolder registration = this.registration;
        LocationRequest locationRequest = this.request;
        ListenerHolder holder = registration.getListenerHolder();
        ListenerHolder.ListenerKey key = holder.key;
        // The holder must still have a key; once LocationListenerHolder.accept has cleared it,
        // this throws NullPointerException.
        Objects.requireNonNull(key);
        boolean useNewApi = internal.hasFeature(Features.NEW_API);
        synchronized (internal.listenerMap) {
            LocationListenerStub existing = (LocationListenerStub) internal.listenerMap.get(key);
            LocationListenerStub stub;
            // On the legacy API, an existing stub is reused with its owner pointed at the new
            // holder, and existing is nulled. On the new API, a fresh stub replaces the map entry.
            if (existing != null && !useNewApi) {
                existing.holder.setListenerHolder(holder);
                stub = existing;
                existing = null;
            } else {
                stub = new LocationListenerStub(registration);
                internal.listenerMap.put(key, stub);
            }
            if (useNewApi) {
                LocationService service = (LocationService) internal.getService();
                String name = key.getName();
                CompositeContent content = new CompositeContent(1, existing == null ? null : existing, stub, null, name);
                // The previous stub, if any, goes into the CompositeContent beside the new one,
                // and StatusCallbackStub completes the task with a null value.
                service.register(content, locationRequest, new StatusCallbackStub(null, completer));
            } else {
                LocationService service = (LocationService) internal.getService();
                LocationRequestUpdates locationRequestUpdates = new LocationRequestUpdates(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                // ListenerRemovalCallback completes the task from the status and can remove
                // updates through stub.
                ListenerRemovalCallback listenerRemovalCallback = new ListenerRemovalCallback(completer, stub);
                String name = key.getName();
                service.execute(new PortalViewModel(1, locationRequestUpdates, stub, null, null, listenerRemovalCallback, name));
            }
        }
    }
}
