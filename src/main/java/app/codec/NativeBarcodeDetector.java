/*
 * Binder interface whose detect call sends a callback and options and returns a detector stub.
 */
package app.codec;

import android.os.IInterface;
import android.os.RemoteException;

import remote.ServiceCallback;

public interface NativeBarcodeDetector extends IInterface {
    NativeBarcodeDetectorStub detect(ServiceCallback serviceCallback, DetectionOptions detectionOptions) throws RemoteException;
}
