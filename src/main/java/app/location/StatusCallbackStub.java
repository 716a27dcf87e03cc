/*
 * Status-callback binder stub that finishes a task with a preset value: ResultUtils.deliver
 * receives each status together with value, which is TRUE for listener removal and null for
 * registrations in the calls shown.
 */
package app.location;

import app.apiinternal.ResultUtils;
import app.apiinternal.StatusCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends StatusCallback.Stub {
    public final Boolean value;
    public final TaskCompletionSource completer;

    public StatusCallbackStub(Boolean value, TaskCompletionSource completer) {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        this.value = value;
        this.completer = completer;
    }

    @Override
    public final void onResult(Status status) {
        TaskCompletionSource completer = this.completer;
        ResultUtils.deliver(status, this.value, completer);
    }
}
