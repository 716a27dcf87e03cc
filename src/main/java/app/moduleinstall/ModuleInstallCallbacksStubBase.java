/*
 * Decodes incoming binder transactions for the module-install callbacks and routes them to the
 * interface methods. For each known code it reads a Status followed, for codes 1 to 3, by a typed
 * result, calls enforceNoDataAvail on the parcel, and then acts. Codes 1 and 2 reach a callback
 * and return true. Codes 3 and 4 are read in full but then throw UnsupportedOperationException,
 * and any other code returns false.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.binder.BinderStub;
import app.binder.ParcelHelper;
import app.parcel.FlagsResult;
import app.parcel.IntFlagResult;
import app.parcel.PendingIntentResult;

public abstract class ModuleInstallCallbacksStubBase extends BinderStub implements ModuleInstallCallbacks {

    public ModuleInstallCallbacksStubBase(String interfaceDescriptor) {
        super(interfaceDescriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Code 1 carries a FlagsResult for onModuleAvailability, while code 2 carries an
        // IntFlagResult for onInstallStatus, the reverse of their order in the interface.
        if (code == 1) {
            Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
            FlagsResult response = (FlagsResult) ParcelHelper.readTyped(data, FlagsResult.CREATOR);
            // Called only after both values are read, so the parcel is checked once every expected
            // field has been consumed.
            ParcelHelper.enforceNoDataAvail(data);
            onModuleAvailability(status, response);
        } else if (code == 2) {
            Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
            IntFlagResult response = (IntFlagResult) ParcelHelper.readTyped(data, IntFlagResult.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onInstallStatus(status, response);
        } else if (code == 3) {
            // The pending-intent result is still read and checked, so the parcel is consumed
            // before the call is rejected.
            Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
            PendingIntentResult response = (PendingIntentResult) ParcelHelper.readTyped(data, PendingIntentResult.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            throw new UnsupportedOperationException();
        } else {
            // Every code other than 1 to 4 lands here and is reported as unhandled.
            if (code != 4) {
                return false;
            }
            Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            throw new UnsupportedOperationException();
        }
        return true;
    }
}
