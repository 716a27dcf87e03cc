package app.analytics2

import java.io.IOException

/** Receives one finished HTTP exchange of the payment SDK's analytics upload: status, error, body and headers. */
interface ResponseListener {
    fun onResponse(source: String?, statusCode: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
