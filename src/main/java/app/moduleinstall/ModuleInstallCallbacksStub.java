/*
 * Default callback stub: it registers the module-install callbacks interface descriptor and
 * rejects both callbacks with UnsupportedOperationException. A subclass must override each
 * callback it expects to receive.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;

import app.parcel.FlagsResult;
import app.parcel.IntFlagResult;

public class ModuleInstallCallbacksStub extends ModuleInstallCallbacksStubBase {
    public ModuleInstallCallbacksStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    @Override
    public void onInstallStatus(Status status, IntFlagResult response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onModuleAvailability(Status status, FlagsResult response) {
        throw new UnsupportedOperationException();
    }
}
