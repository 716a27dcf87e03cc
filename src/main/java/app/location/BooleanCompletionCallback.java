/*
 * Completes the held TaskCompletionSource with Boolean.TRUE when a remote status event arrives,
 * passing the event's status through ResultUtils.deliver; release does nothing.
 */
package app.location;

import app.apiinternal.ResultUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanCompletionCallback extends CallbackStub {
    public final TaskCompletionSource completer;

    public BooleanCompletionCallback(TaskCompletionSource taskSource) {
        this.completer = taskSource;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onStatus(StatusEvent statusEvent) {
        ResultUtils.deliver(statusEvent.status, Boolean.TRUE, this.completer);
    }
}
