/*
 * Legacy-path status callback for listener registration in LocationUpdatesCall. onStatus delivers
 * the status with a null result to the registration task, and release removes updates through the
 * paired LocationListenerStub.
 */
package app.location;

import android.os.RemoteException;

import app.apiinternal.ResultUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerRemovalCallback extends CallbackStub {
    public final TaskCompletionSource completer;
    public final LocationListenerStub registration;

    public ListenerRemovalCallback(TaskCompletionSource completer, LocationListenerStub locationListenerStub) {
        this.completer = completer;
        this.registration = locationListenerStub;
    }

    @Override
    public final void release() throws RemoteException {
        this.registration.removeUpdates();
    }

    @Override
    public final void onStatus(StatusEvent statusEvent) {
        ResultUtils.deliver(statusEvent.status, null, this.completer);
    }
}
