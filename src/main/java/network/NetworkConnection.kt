@file:JvmName("NetworkConnection")

package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the device has a connected network; false without a context.
 */
fun isNetworkConnected(context: Context?): Boolean {
    val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return manager.activeNetworkInfo?.isConnected == true
}
