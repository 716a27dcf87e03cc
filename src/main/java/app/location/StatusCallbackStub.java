package app.location;

import app.apiinternal.ResultUtils;
import app.apiinternal.StatusCallback;
import app.tasks.TaskSource;

import com.google.android.gms.common.api.Status;

/**
 * Hands the status and a fixed value to ResultUtils.deliver. Callers pass TRUE for removals and
 * null for registrations.
 */
public final class StatusCallbackStub extends StatusCallback.Stub {
    public final Boolean value;
    public final TaskSource completer;

    public StatusCallbackStub(Boolean value, TaskSource completer) {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        this.value = value;
        this.completer = completer;
    }

    @Override
    public final void onResult(Status status) {
        TaskSource completer = this.completer;
        ResultUtils.deliver(status, this.value, completer);
    }
}
