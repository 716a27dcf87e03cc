/*
 * Binder interface that exposes a version code and an account accessor; both calls can throw
 * RemoteException.
 */
package auth.parcel;

import android.os.IInterface;
import android.os.RemoteException;

public interface AccountServiceInterface extends IInterface {
    int getVersionCode() throws RemoteException;

    remote.RemoteService getAccountAccessor() throws RemoteException;
}
