/*
 * Binder stub that decodes a status-callback transaction and hands the status and Location to
 * ResultUtils.deliver for the subclass's task.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import app.apiinternal.ResultUtils;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusStub extends BinderStub {
    @Override
    public final boolean onTransact(Parcel parcel, int i) throws RemoteException {
        // Only transaction code 1 is handled: it reads a Status, then a Location, then checks that
        // no data remains. Any other code returns false.
        if (i == 1) {
            Status status = (Status) Parcels.createParcelable(parcel, Status.CREATOR);
            Location location = (Location) Parcels.createParcelable(parcel, Location.CREATOR);
            Parcels.enforceNoData(parcel);
            ResultUtils.deliver(status, location, ((LocationStatusCallbackStub) this).completer);
            return true;
        }
        return false;
    }

    public LocationStatusStub(String str) {
        super(str);
    }
}
