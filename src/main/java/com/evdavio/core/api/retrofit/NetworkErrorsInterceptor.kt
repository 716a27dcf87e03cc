/*
 * Reports the outcome of each call through the client it is added to to NetworkErrors. intercept
 * forwards the request and publishes an HttpStatus for every response, reading a maintenance
 * message from the body when the code is 503. When the call throws, toState maps timeouts and
 * unknown-host failures to connection statuses by checking the ConnectivityManager, and the
 * exception is then rethrown unchanged. The Context is held weakly, so once it is gone an
 * unknown-host failure publishes nothing.
 */
@file:JvmName("NetworkErrorsKt")

package com.evdavio.core.api.retrofit

import app.analytics.AnalyticsEvents
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Peek limit: a longer body is cut off, its JSON then fails to parse, and the message falls back
 * to null.
 */
private const val MAX_BODY_SIZE = 1024L

/**
 * Intercepts all requests and responses from API to publish network error events.
 */
class NetworkErrorsInterceptor(context: Context): Interceptor {

    /**
     * @return maintenance message from the response body, or null when there is none
     */
    private fun getMaintenanceError(response: Response) =
        try {
            response.body?.let { body ->
                JSONObject(response.peekBody(MAX_BODY_SIZE).string()).let {
                    // Prefers status.extraInfo.NSLocalizedDescription; if that is missing or
                    // blank, error_description is used, and a blank value there yields null.
                    it.optJSONObject("status")?.optJSONObject("extraInfo")?.run {
                        optString("NSLocalizedDescription").ifBlank { null }
                    } ?: it.optString("error_description").ifBlank { null }
                }
            }
        } catch (e: IOException) {
            AnalyticsEvents.logNonFatal(e.message.toString(), e)
            null
        } catch (e: JSONException) {
            AnalyticsEvents.logNonFatal(e.message.toString(), e)
            null
        }

    private val context = WeakReference(context)

    @SuppressLint("MissingPermission")
    private fun noConnection(context: Context): Boolean
        = try {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork == null
        } catch (e: Exception) {
            // A failed lookup counts as connected, so an unknown host is then reported as
            // BadConnection.
            false
        }

    /**
     * Maps exception state to related network status e.g. timeout = slow connection.
     * @return network status when known exception or null when not related to network problems
     */
    private fun toState(e: Exception) =
        if (e is SocketTimeoutException) NetworkStatus.SlowConnection else
            if (e is UnknownHostException) this.context.get()?.let { if (noConnection(it)) NetworkStatus.NoConnection else NetworkStatus.BadConnection } else null

    override fun intercept(chain: Interceptor.Chain) =
        try {
            chain.proceed(chain.request()).apply {
                NetworkErrors.notify(
                    NetworkStatus.HttpStatus(
                        message = if(code == 503) {
                            getMaintenanceError(this) ?: ""
                        } else message,
                        httpStatusCode = code
                    )
                )
            }
        } catch (e: Exception) {
            toState(e)?.let { NetworkErrors.notify(it) }
            // Rethrown so the caller still sees the failure; the status is only published and
            // never replaces the exception.
            throw e
        }
}

fun OkHttpClient.Builder.addNetworkErrorsInterceptor(context: Context) =
    addInterceptor(
        NetworkErrorsInterceptor(context)
    )
