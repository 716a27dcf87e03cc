/*
 * Second binder proxy using the same write-transact-read pattern as ServiceProxy. Both calls
 * append a resolver callback after the int type. They transact with codes 2 and 3 and wrap the
 * returned binder as a RemoteService.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import binder.ParcelUtils;

import remote.RemoteService;
import remote.ServiceCallback;

public final class ServiceProxyV2 extends BinderProxy {

    public ServiceProxyV2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
    /**
     * Code 2 here carries a trailing resolver binder that ServiceProxy's code 2 does not send.
     * Each code means only what the interface behind this proxy's descriptor assigns to it.
     */
    public final RemoteService openSessionV2(ServiceCallback callback, String serviceId, int type, ServiceCallback resolver) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, callback);
        obtainAndWriteInterfaceToken.writeString(serviceId);
        obtainAndWriteInterfaceToken.writeInt(type);
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, resolver);
        Parcel parcel = transact(obtainAndWriteInterfaceToken, 2);
        // The reply replaces the request in this variable, so only the reply parcel is recycled in
        // this method.
        obtainAndWriteInterfaceToken = parcel;
        IBinder readStrongBinder = obtainAndWriteInterfaceToken.readStrongBinder();
        RemoteService remoteService = RemoteService.Stub.asInterface(readStrongBinder);
        obtainAndWriteInterfaceToken.recycle();
        return remoteService;
    }
    /**
     * The argument order is callback, path, type, then resolver; it must match the order in which
     * the remote side reads code 3.
     */
    public final RemoteService openChannelV2(ServiceCallback callback, String path, int type, ServiceCallback resolver) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, callback);
        obtainAndWriteInterfaceToken.writeString(path);
        obtainAndWriteInterfaceToken.writeInt(type);
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, resolver);
        Parcel parcel = transact(obtainAndWriteInterfaceToken, 3);
        obtainAndWriteInterfaceToken = parcel;
        IBinder readStrongBinder = obtainAndWriteInterfaceToken.readStrongBinder();
        RemoteService remoteService = RemoteService.Stub.asInterface(readStrongBinder);
        obtainAndWriteInterfaceToken.recycle();
        return remoteService;
    }
}
