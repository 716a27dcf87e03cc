package app.location

import android.os.RemoteException
import features.LocationRequestParams

/** The location service's calls: a request answered through a status callback holder or a plain callback, or the current status. */
interface LocationServiceBinder {
    @Throws(RemoteException::class)
    fun requestWithCallback(params: LocationRequestParams, holder: StatusCallbackHolder)

    @Throws(RemoteException::class)
    fun request(params: LocationRequestParams, callback: LocationStatusCallbackStub)

    @Throws(RemoteException::class)
    fun fetchStatus(): Any?
}
