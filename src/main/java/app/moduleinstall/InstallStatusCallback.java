/*
 * Receives the install-status reply from the module-install binder and passes the status and
 * response to the task completion source through ModuleTaskResults.setResult. The availability
 * callback is left to the base class, which throws.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;

import app.tasks.api.TaskCompletionSource;

import app.tasks.ModuleTaskResults;

import app.parcel.IntFlagResult;

public final class InstallStatusCallback extends ModuleInstallCallbacksStub {
    public final TaskCompletionSource listener;

    public InstallStatusCallback(TaskCompletionSource listener) {
        this.listener = listener;
    }

    @Override
    public final void onInstallStatus(Status status, IntFlagResult response) {
        ModuleTaskResults.setResult(status, response, this.listener);
    }
}
