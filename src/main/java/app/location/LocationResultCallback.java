/*
 * First-result callback for the fallback current-location path: the newest Location in the result
 * completes the task, and the callback then unregisters itself from the client under the
 * "GetCurrentLocation" key.
 */
package app.location;

import android.location.Location;
import android.os.RemoteException;

import app.apiinternal.ListenerKeys;
import app.locationapi.LocationCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.location.LocationResult;

public final class LocationResultCallback extends LocationCallback {
    public final TaskCompletionSource completer;
    public final OfferListUseCase client;

    public LocationResultCallback(OfferListUseCase client, TaskCompletionSource completer) {
        this.completer = completer;
        this.client = client;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        // The last list entry is taken as the newest, and an empty result completes with null.
        // Example: a result with three locations yields the one at index 2.
        this.completer.setResult(result.a.isEmpty() ? null : (Location) result.a.get(result.a.size() - 1));
        try {
            this.client.unregister(ListenerKeys.keyOf(this, "GetCurrentLocation"), false, new TaskCompletionSource<>());
        } catch (RemoteException e) {
            // ignore
        }
    }
}
