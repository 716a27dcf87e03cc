/*
 * Status-callback binder stub holding the task that LocationStatusStub.onTransact completes with
 * the delivered Location or the failure status.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationStatusCallbackStub extends LocationStatusStub {

    public final TaskCompletionSource completer;

    public LocationStatusCallbackStub(TaskCompletionSource completer) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.completer = completer;
    }
}
