/*
 * Creates one OkHttpClient with a disk cache and a chain of interceptors, then a Retrofit instance
 * on top of it, and lets subclasses add client setup through configure. Property initializers and
 * init run in declaration order, so the token interceptor exists before the client is built and
 * the client exists before Retrofit.
 */
package com.evdavio.core.api.retrofit

import android.content.Context
import com.evdavio.core.bus.Bus
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the OkHttp client and the Retrofit instance used for BV services.<br/><br/>
 * [tokenInterceptor] - adds the Authorization header to a request<br/>
 * [retrofit] - instance of retrofit class created with network config<br/><br/>
 */
abstract class NetworkConfig(
    context: Context,
    apiBaseUrl: String,
    hostResources: ApiResources,
    timeoutConfig: TimeoutConfig
) {
    abstract fun configure(builder: OkHttpClient.Builder, context: Context)

    private companion object {
        @Deprecated("use twoMB")
        const val CACHE_SIZE = 5 * 1024 * 1024L

        @Deprecated("use twoMB")
        const val CACHE_NAME = "retrofit"
    }

    val tokenInterceptor = BvTokenInterceptor()

    /**
     * Volatile so that a Retrofit replaced by rebuildRetrofit on one thread is seen by readers of
     * retrofit on other threads.
     */
    @Volatile
    private var innerRetrofit: Retrofit

    val retrofit: Retrofit
        get() = innerRetrofit

    /**
     * Keeps the converter, call adapter and client, changing only the base URL.
     */
    fun rebuildRetrofit(baseUrl: String) {
        innerRetrofit = innerRetrofit.newBuilder()
            .baseUrl(baseUrl)
            .build()
    }

    val okHttpClient: OkHttpClient = okHttpClient(context, timeoutConfig)

    init {
        val grate = Retrofit.Builder()

        innerRetrofit = grate.baseUrl(apiBaseUrl)
            .addJacksonConverter()
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory(ErrorHandlerImpl(context, hostResources)))
            .client(okHttpClient)
            .build()
    }

    /**
     * configure is called from this constructor, before any subclass property initializer runs;
     * the read timeout is applied after it, so a non-null readTimeoutSeconds overrides one set
     * there.
     */
    private fun okHttpClient(context: Context, timeoutConfig: TimeoutConfig) =
        OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, CACHE_NAME), CACHE_SIZE))
            .addNetworkErrorsInterceptor(context)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(BvHeaderInterceptor())
            .addInterceptor(AuthenticationInterceptor(Bus.getInstance()))
            .addInterceptor(TimeoutSyntheticHeaderAppInterceptor())
            .addInterceptor(RetrySyntheticHeaderAppInterceptor())
            .apply { configure(this, context) }
            .apply {
                timeoutConfig.readTimeoutSeconds?.let {
                    readTimeout(it.toLong(), TimeUnit.SECONDS)
                }
            }
            .build()
}
