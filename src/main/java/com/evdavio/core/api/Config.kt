/*
 * Holds the process-wide API configuration as a singleton: base URIs, client data, CDN URL,
 * licence id and the network and push objects built from them. init() parses the URLs, builds a
 * NetworkConfigImpl and wraps its OkHttp client in the WebSocket observable and service, so HTTP
 * and push share one client. The update functions replace the stored values and pass changes on to
 * the live network or WebSocket objects through null-safe calls. Those calls do nothing until
 * init() has run. The WebSocket observable takes the API language at init() time, so
 * updateClientData() must run first for that language to reach it.
 */
package com.evdavio.core.api

import android.content.Context
import android.net.Uri
import com.evdavio.core.api.push.WebSocketBaseObservable
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.api.retrofit.ApiResources
import com.evdavio.core.api.retrofit.BvHeaderInterceptor
import com.evdavio.core.api.retrofit.NetworkConfig
import com.evdavio.core.api.retrofit.NetworkConfigImpl
import com.evdavio.core.api.retrofit.TimeoutConfig
import timber.log.Timber
import java.util.regex.Pattern
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object Config {
    private const val APP_VERSION_REGEX = "^(\\d+(\\.\\d+)?(\\.\\d+)?)"

    private var _clientData: ClientData = ClientData()
    private var _apiBaseUri: Uri.Builder = Uri.Builder()
    private var _pushGatewayBaseUri: Uri.Builder = Uri.Builder()
    private var _cdnUrl = ""
    /**
     * Stays -1 until storeLicenceId() is called.
     */
    private var _licenceId: Long = -1

    /**
     * Replay 1 gives new collectors the latest id, and DROP_OLDEST means emit never suspends.
     */
    private val _licenceIdFlow: MutableSharedFlow<String> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val clientData: ClientData
        get() = _clientData

    val apiBaseUri: Uri.Builder
        get() = _apiBaseUri

    val cdnUrl: String
        get() = _cdnUrl

    val licenceId: Long
        get() = _licenceId

    val licenceIdFlow: SharedFlow<String> = _licenceIdFlow.asSharedFlow()

    /**
     * Stays null until init(), so updateBaseUrl, updateToken and the licence header update skip
     * their network work before then.
     */
    internal var networkConfig: NetworkConfig? = null

    internal var webSocketBaseObservable: WebSocketBaseObservable? = null

    internal var webSocketService: WebSocketService? = null

    private fun getUri(url: String): Uri.Builder =
        Uri.parse(url).buildUpon()

    @JvmStatic
    @UpdateConfig
    fun init(
        context: Context,
        apiBaseUrl: String,
        pushGatewayBaseUrl: String,
        hostResources: ApiResources,
        timeoutConfig: TimeoutConfig,
    ) {
        Timber.d("Set Api Server: $apiBaseUrl")
        _apiBaseUri = getUri(apiBaseUrl)

        Timber.d("Set Push Gateway Server: $pushGatewayBaseUrl")
        _pushGatewayBaseUri = getUri(pushGatewayBaseUrl)

        val config: NetworkConfig =
            NetworkConfigImpl(context, apiBaseUrl, hostResources, timeoutConfig)
        networkConfig = config

        // Uses the API language held at this moment; a later updateClientData() does not reach
        // this observable.
        val observable = WebSocketBaseObservable(
            config.okHttpClient,
            pushGatewayBaseUrl,
            _clientData.apiLanguage,
        )
        webSocketBaseObservable = observable
        webSocketService = WebSocketService(observable)
    }

    @UpdateConfig
    fun updateBaseUrl(baseUrl: String) {
        Timber.d("Set Api Server: $baseUrl")
        _apiBaseUri = getUri(baseUrl)

        // Rebuilds Retrofit so later calls use the new base; the OkHttp client and its
        // interceptors are not replaced here.
        networkConfig?.rebuildRetrofit(apiBaseUri.toString())

    }

    @UpdateConfig
    fun updateCdnUrl(cdnUrl: String) {
        Timber.d("Set CDN url: $cdnUrl")
        _cdnUrl = cdnUrl
    }

    @UpdateConfig
    fun updateClientData(clientData: ClientData) {
        val matcher = Pattern.compile(APP_VERSION_REGEX).matcher(clientData.apiAppVersion)
        // Input with no leading digits, such as "beta", falls back to "99.0.0".
        val apiAppVersion: String = when (matcher.find()) {
            true -> matcher.group()
            else -> "99.0.0"
        }

        // Only the stored copy holds the trimmed version; the log lines below print the fields of
        // the incoming object.
        _clientData = clientData.copy(apiAppVersion = apiAppVersion)

        Timber.d("Set Api Server App Name: ${clientData.apiAppName}")
        Timber.d("Set Api Server App Version: ${clientData.apiAppVersion}")
        Timber.d("Set Api Server Brand Id: ${clientData.apiBrandId}")
        Timber.d("Set Api Server Language: ${clientData.apiLanguage}")
    }

    internal const val HTTP_HEADER_AUTHORIZATION = "Authorization"
    internal const val HTTP_HEADER_USER_AGENT = "User-Agent"
    internal const val HTTP_HEADER_DEVICE_ID = "X-Device-Identifier"
    internal const val HTTP_HEADER_DEVICE_OS_VERSION = "X-BV-DeviceOSVersion"
    internal const val HEADER_BEARER = "Bearer"

    fun updateLicenceIdHeader(id: String) {
        // Launching lets this non-suspending function emit; with DROP_OLDEST the emit completes at
        // once.
        GlobalScope.launch {
            _licenceIdFlow.emit(id)
        }

        // Changes the interceptor instances on the current client in place, so the new id applies
        // without rebuilding Retrofit.
        networkConfig
            ?.okHttpClient
            ?.interceptors
            ?.filterIsInstance<BvHeaderInterceptor>()
            ?.forEach { interceptor ->
                interceptor.licenceId = id
            }
    }

    @UpdateConfig
    fun updatePushGateUrl(pGateUrl: String) {
        Timber.d("Set Push Gateway Server: ${pGateUrl}}")
        _pushGatewayBaseUri = getUri(pGateUrl)
        webSocketBaseObservable?.setpGateUrl(pGateUrl, clientData.apiLanguage)
    }

    @UpdateConfig
    fun updateToken(token: String?) {
        networkConfig?.tokenInterceptor?.token = token
    }

    /**
     * Only stores the number; it does not touch the header or licenceIdFlow.
     */
    fun storeLicenceId(id: Long) {
        _licenceId = id
    }
}
