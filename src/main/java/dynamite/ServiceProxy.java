/*
 * Client-side binder proxy offering four calls that each return a RemoteService. Each call fills
 * the parcel from obtainParcel with a callback binder, a string, an int or flag, and any extra
 * arguments. It then transacts with its own code (2, 8, 4 or 7), reads a strong binder from the
 * reply and wraps it with RemoteService.Stub.asInterface. The remote side reads arguments in the
 * same order they are written, so the order of the writes must not change.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import binder.ParcelUtils;

import remote.RemoteService;
import remote.ServiceCallback;

public final class ServiceProxy extends BinderProxy {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
    public final RemoteService openSession(ServiceCallback callback, String serviceId, int type) throws RemoteException {
        // RemoteException from the transaction propagates to the caller without cleanup here.
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, callback);
        obtainAndWriteInterfaceToken.writeString(serviceId);
        obtainAndWriteInterfaceToken.writeInt(type);
        Parcel parcel = transact(obtainAndWriteInterfaceToken, 2);
        // From here the variable refers to the reply, so the recycle below releases the reply
        // parcel; handling of the request parcel is left to transact.
        obtainAndWriteInterfaceToken = parcel;
        IBinder readStrongBinder = obtainAndWriteInterfaceToken.readStrongBinder();
        // As with generated AIDL stubs, a null binder in the reply produces a null RemoteService.
        RemoteService remoteService = RemoteService.Stub.asInterface(readStrongBinder);
        obtainAndWriteInterfaceToken.recycle();
        return remoteService;
    }

    public final RemoteService openSessionForTarget(ServiceCallback callback, String serviceId, int type, ServiceCallback resolver) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, callback);
        obtainAndWriteInterfaceToken.writeString(serviceId);
        obtainAndWriteInterfaceToken.writeInt(type);
        // This is the same layout as openSession with a resolver binder appended after type, sent
        // under code 8.
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, resolver);
        Parcel parcel = transact(obtainAndWriteInterfaceToken, 8);
        obtainAndWriteInterfaceToken = parcel;
        IBinder readStrongBinder = obtainAndWriteInterfaceToken.readStrongBinder();
        RemoteService remoteService = RemoteService.Stub.asInterface(readStrongBinder);
        obtainAndWriteInterfaceToken.recycle();
        return remoteService;
    }
    public final RemoteService openChannel(ServiceCallback callback, String path, int type) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, callback);
        obtainAndWriteInterfaceToken.writeString(path);
        obtainAndWriteInterfaceToken.writeInt(type);
        Parcel parcel = transact(obtainAndWriteInterfaceToken, 4);
        obtainAndWriteInterfaceToken = parcel;
        IBinder readStrongBinder = obtainAndWriteInterfaceToken.readStrongBinder();
        RemoteService remoteService = RemoteService.Stub.asInterface(readStrongBinder);
        obtainAndWriteInterfaceToken.recycle();
        return remoteService;
    }

    public final RemoteService openStream(ServiceCallback callback, String path, boolean primary, long timeout) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, callback);
        obtainAndWriteInterfaceToken.writeString(path);
        // The boolean is written as an int, 1 or 0, and the timeout follows as a long, so the
        // reader must take an int and then a long.
        obtainAndWriteInterfaceToken.writeInt(primary ? 1 : 0);
        obtainAndWriteInterfaceToken.writeLong(timeout);
        Parcel parcel = transact(obtainAndWriteInterfaceToken, 7);
        obtainAndWriteInterfaceToken = parcel;
        IBinder readStrongBinder = obtainAndWriteInterfaceToken.readStrongBinder();
        RemoteService remoteService = RemoteService.Stub.asInterface(readStrongBinder);
        obtainAndWriteInterfaceToken.recycle();
        return remoteService;
    }
}
