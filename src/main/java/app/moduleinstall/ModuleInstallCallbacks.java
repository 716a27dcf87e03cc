/*
 * Binder interface for the two replies the module-install service sends back, install status and
 * module availability, each carrying a Status and a parcelable result.
 */
package app.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.parcel.FlagsResult;
import app.parcel.IntFlagResult;

public interface ModuleInstallCallbacks extends IInterface {
    void onInstallStatus(Status status, IntFlagResult response) throws RemoteException;
    void onModuleAvailability(Status status, FlagsResult response) throws RemoteException;
}
