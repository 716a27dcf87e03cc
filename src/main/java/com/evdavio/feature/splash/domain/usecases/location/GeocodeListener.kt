/*
 * Adapts the callback-style Geocoder listener on Android 13 and later to coroutines by resuming a
 * suspended caller's continuation with the found addresses or an error.
 */
package com.evdavio.feature.splash.domain.usecases.location

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class GeocodeListener(
    private val continuation: Continuation<List<Address>>
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(addresses)
    }

    override fun onError(errorMessage: String?) {
        // Errors reach the awaiting caller as an IOException, even when the message is null.
        continuation.resumeWithException(IOException(errorMessage))
    }
}
