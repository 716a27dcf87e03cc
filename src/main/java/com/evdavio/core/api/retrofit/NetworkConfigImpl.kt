/*
 * Overrides NetworkConfig's configure hook to add the Brotli interceptor and then the
 * QuantumMetric interceptor to the OkHttp builder.
 */
package com.evdavio.core.api.retrofit

import android.content.Context
import com.quantummetric.instrument.QuantumMetric
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor

class NetworkConfigImpl(
    context: Context,
    apiBaseUrl: String,
    hostResources: ApiResources,
    timeoutConfig: TimeoutConfig
) : NetworkConfig(
    context,
    apiBaseUrl,
    hostResources,
    timeoutConfig
) {
    override fun configure(builder: OkHttpClient.Builder, context: Context) {
        // Added first, so it runs outermost: it sees each request before the QuantumMetric
        // interceptor does.
        builder.addInterceptor(BrotliInterceptor)
        builder.addInterceptor(QuantumMetric.getOkHttp3Interceptor())
    }
}
