/*
 * Binder-backed client for the module-install service. It names the remote interface descriptor
 * and the action that starts the service, and turns a bound IBinder into a
 * ModuleInstallServiceProxy. It also reports a minimum APK version and the full ApiFeatures list,
 * and says it uses client telemetry. It holds no state of its own.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.binder.ApiFeatures;
import features.Feature;

import auth.parcel.ClientSettings;
import auth.parcel.ServiceClientBase;

public final class ModuleInstallServiceClient extends ServiceClientBase {
    public ModuleInstallServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.c_2.b_2 connectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // Uses the same descriptor string as getServiceDescriptor, so a same-process
        // implementation is found only when the two match.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // A local object is reused only if it is already a ModuleInstallServiceProxy; anything
        // else falls through to a fresh proxy around the binder.
        if (localInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) localInterface;
        }
        return new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ApiFeatures.ALL_FEATURES;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
