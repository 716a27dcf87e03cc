/*
 * Builds the ModuleInstallServiceClient for the API declared in ModuleInstallClient. It passes the
 * context, looper, settings and both connection listeners through unchanged with service id 308;
 * the options argument is ignored.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.Looper;

import auth.parcel.ClientSettings;

public final class ModuleInstallClientFactory extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.e_2 b(Context context, Looper looper,
            ClientSettings clientSettings, Object options,
            com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.c_2.b_2 connectionFailedListener) {
        return new ModuleInstallServiceClient(context, looper, 308, clientSettings, connectionCallbacks,
                connectionFailedListener);
    }
}
