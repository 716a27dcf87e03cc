package app.location;

import android.os.RemoteException;

import app.apiinternal.ResultUtils;
import app.tasks.TaskSource;

/**
 * Completes the registration task from a status with a null value. release() stops updates through
 * the callback stub.
 */
public final class CurrentLocationCallback extends CallbackStub {
    public final TaskSource completer;
    public final LocationCallbackStub callbackHolder;

    public CurrentLocationCallback(TaskSource completer, LocationCallbackStub locationCallbackStub) {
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
