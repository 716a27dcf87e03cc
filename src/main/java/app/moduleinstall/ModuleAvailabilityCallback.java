/*
 * Receives the module-availability reply from the module-install binder and passes its status and
 * flags result to the task completion source through ModuleTaskResults.setResult. The
 * install-status callback is left to the base class, which throws.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;

import app.tasks.api.TaskCompletionSource;

import app.tasks.ModuleTaskResults;

import app.parcel.FlagsResult;

public final class ModuleAvailabilityCallback extends ModuleInstallCallbacksStub {
    public final TaskCompletionSource listener;

    public ModuleAvailabilityCallback(TaskCompletionSource listener) {
        this.listener = listener;
    }

    @Override
    public final void onModuleAvailability(Status status, FlagsResult flagResult) {
        ModuleTaskResults.setResult(status, flagResult, this.listener);
    }
}
