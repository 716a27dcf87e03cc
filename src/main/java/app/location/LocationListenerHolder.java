/*
 * Owns one listener registration and also serves as the RemoteCall that removes it. accept reads
 * the key and clears the holder under the object lock, then removes the stub from the client's
 * listenerMap. Unless release ran first, it also asks the service to unregister the stub. The task
 * gets TRUE on removal, or FALSE when no key or no registered stub is found. release clears
 * fusedLocationResult and passes the key to the client, so a later accept skips the service call.
 */
package app.location;

import android.os.RemoteException;

import app.apiinternal.ListenerHolder;
import app.apiinternal.RemoteCall;
import app.content.model.Features;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationListenerHolder implements RemoteCall, ListenerHolderOwner {
    public final FusedLocationClient fusedLocationClient;
    /**
     * Stays true until release runs; accept reads it to decide whether the service must also be
     * told about the removal.
     */
    public boolean fusedLocationResult;
    public ListenerHolder holder;

    public LocationListenerHolder(FusedLocationClient fusedLocationClient, ListenerHolder listenerHolder) {
        this.fusedLocationClient = fusedLocationClient;
        this.fusedLocationResult = true;
        this.holder = listenerHolder;
    }

    @Override
    public final void accept(Object locationRequestCall, Object o1) throws RemoteException {
        OfferListUseCase client = (OfferListUseCase) locationRequestCall;
        TaskCompletionSource completer = (TaskCompletionSource) o1;
        ListenerHolder.ListenerKey key;
        boolean fusedLocationResult;
        // Reading the key and flag and clearing the holder under one lock means a second accept
        // finds a null key and reports FALSE.
        synchronized (this) {
            key = this.holder.key;
            fusedLocationResult = this.fusedLocationResult;
            ListenerHolder holder = this.holder;
            holder.listener = null;
            holder.key = null;
        }
        if (key != null) {
            synchronized (client.listenerMap) {
                LocationListenerStub remove = (LocationListenerStub) client.listenerMap.remove(key);
                // The key is not registered on this client, so the task gets FALSE without any
                // service call.
                if (remove == null) {
                    completer.trySetResult(Boolean.FALSE);
                    return;
                }
                ListenerHolder listenerHolder = remove.holder.getListenerHolder();
                listenerHolder.listener = null;
                listenerHolder.key = null;
                if (fusedLocationResult) {
                    // The new API unregisters by a name built from the stub's identity hash, and
                    // StatusCallbackStub delivers TRUE on success; the legacy path completes
                    // through BooleanCompletionCallback.
                    if (client.hasFeature(Features.NEW_API)) {
                        ((LocationService) client.getService()).unregisterListener(new CompositeContent(1, null, remove, null, "ILocationListener@" + System.identityHashCode(remove)), new StatusCallbackStub(Boolean.TRUE, completer));
                        return;
                    } else {
                        ((LocationService) client.getService()).execute(new PortalViewModel(2, null, remove, null, null, new BooleanCompletionCallback(completer), null));
                        return;
                    }
                }
                completer.trySetResult(Boolean.TRUE);
                return;
            }
        }
        completer.trySetResult(Boolean.FALSE);
    }

    @Override
    public final synchronized ListenerHolder getListenerHolder() {
        return this.holder;
    }

    @Override
    public final void release() {
        ListenerHolder.ListenerKey key;
        synchronized (this) {
            this.fusedLocationResult = false;
            key = this.holder.key;
        }
        if (key == null) {
            return;
        }
        this.fusedLocationClient.c(key, 2441);
    }

    @Override
    public final synchronized void setListenerHolder(ListenerHolder holder2) {
        ListenerHolder holder = this.holder;
        // Swapping to the same holder does nothing; otherwise the old holder's listener and key
        // are nulled before it is replaced.
        if (holder != holder2) {
            holder.listener = null;
            holder.key = null;
            this.holder = holder2;
        }
    }
}
