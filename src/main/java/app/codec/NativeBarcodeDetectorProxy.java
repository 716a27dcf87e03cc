/*
 * Client-side proxy that marshals detect into a binder transaction and turns the binder in the
 * reply into a NativeBarcodeDetectorStub.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import remote.ServiceCallback;

public final class NativeBarcodeDetectorProxy extends BinderProxy implements NativeBarcodeDetector {
    public NativeBarcodeDetectorProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }

    @Override
    public final NativeBarcodeDetectorStub detect(ServiceCallback serviceCallback, DetectionOptions detectionOptions) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeStrongInterface(data, serviceCallback);
        // Writes 1 ahead of the options to mark a non-null parcelable. detectionOptions must not
        // be null, because its writeToParcel is called directly.
        data.writeInt(1);
        detectionOptions.writeToParcel(data, 0);
        Parcel reply = transactAndRead(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        NativeBarcodeDetectorStub nativeBarcodeDetectorStub = null;
        if (readStrongBinder != null) {
            // If queryLocalInterface yields a NativeBarcodeDetectorStub, that object is used as
            // is; otherwise the binder is wrapped in a new stub under the same descriptor. A null
            // binder makes the method return null.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeBarcodeDetectorStub) {
                nativeBarcodeDetectorStub = (NativeBarcodeDetectorStub) queryLocalInterface;
            } else {
                nativeBarcodeDetectorStub = new NativeBarcodeDetectorStub(readStrongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            }
        }
        // The reply is recycled before returning; the returned stub keeps only the binder, not the
        // parcel.
        reply.recycle();
        return nativeBarcodeDetectorStub;
    }
}
