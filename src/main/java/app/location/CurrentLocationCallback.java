/*
 * Status callback for the legacy fallback registration in GetCurrentLocationCall. onStatus hands
 * the status with a null result to ResultUtils.deliver for the registration task, and release
 * removes updates through the paired LocationCallbackStub.
 */
package app.location;

import android.os.RemoteException;

import app.apiinternal.ResultUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CurrentLocationCallback extends CallbackStub {
    public final TaskCompletionSource completer;
    public final LocationCallbackStub callbackHolder;

    public CurrentLocationCallback(TaskCompletionSource completer, LocationCallbackStub locationCallbackStub) {
        this.completer = completer;
        this.callbackHolder = locationCallbackStub;
    }

    @Override
    public final void release() throws RemoteException {
        this.callbackHolder.removeUpdates();
    }

    @Override
    public final void onStatus(StatusEvent statusEvent) {
        ResultUtils.deliver(statusEvent.status, null, this.completer);
    }
}
