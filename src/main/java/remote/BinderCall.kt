package remote

import android.os.RemoteException

/** A call made on a bound service client, completing its result sink. */
interface BinderCall {
    @Throws(RemoteException::class)
    fun accept(t: Any?, u: Any?)
}
