/*
 * Supplies OkHttp clients that derive from one lazily built base client. get() returns the base
 * itself, while createClient builds a new client on each call, picking its interceptors and cookie
 * storage by whether a token is passed.
 */
package http

import com.evdavio.feature.floatingvideoplayer.domain.AkamaiInterceptor
import java.net.CookieManager
import java.net.CookiePolicy
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import javax.inject.Provider

/**
 * The application component's provider of the shared HTTP client (get()), and the video player's
 * clients made from it.
 */
class HttpClientFactory : Provider<OkHttpClient> {

    override fun get(): OkHttpClient = client.value

    companion object {

        /**
         * The default lazy is synchronized, so HttpClientProvider runs once and every later access
         * reuses that client.
         */
        val client: Lazy<OkHttpClient> = lazy(HttpClientProvider())

        /**
         * Clients from newBuilder share the base's connection pool and dispatcher, but each call
         * gets its own cookie store.
         */
        fun createClient(hdntsToke: String?): OkHttpClient {
            val client = if (hdntsToke == null) {
                client.value.newBuilder().interceptors().clear()
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                val cookieManager = CookieManager()
                // ACCEPT_ALL keeps cookies from any host, not just the origin server.
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
                client.value.newBuilder()
                    .addInterceptor(AkamaiInterceptor())
                    .addInterceptor(interceptor)
                    .cookieJar(JavaNetCookieJar(cookieManager))
                    .build()
            } else {
                client.value.newBuilder().interceptors().clear()
                // HdntsTokenFunction is a plain function type, so it is wrapped in an Interceptor
                // lambda.
                val interceptor = HdntsTokenFunction(hdntsToke)
                client.value.newBuilder()
                    .cookieJar(ListCookieJar())
                    .addInterceptor(Interceptor { interceptor(it) })
                    .build()
            }
            return client
        }

        private class ListCookieJar : CookieJar {
            private var cookies = listOf<Cookie>()
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                // Each save replaces the whole list regardless of URL, and loadForRequest sends
                // that list to every URL.
                this.cookies = cookies
            }

            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                return cookies
            }

        }
    }
}

/** Makes the shared base client, once, for HttpClientFactory.client. */
class HttpClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient()
}
