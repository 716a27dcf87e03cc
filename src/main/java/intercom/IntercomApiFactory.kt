package intercom

import dagger.internal.Preconditions
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.feature.contactus.domain.api.IntercomApi
import com.evdavio.feature.contactus.domain.api.IntercomApiHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object IntercomApiFactory {

    @JvmStatic
    fun provideIntercomApi(module: IntercomModule): IntercomApi {

        // The header interceptor runs once per call. Logging is a network interceptor that
        // records only the request line and response status, without headers or bodies.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(IntercomApiHeaderInterceptor())
            .addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(module.baseUrl)
            .addJacksonConverter()
            .client(okHttpClient)
            .build()
        val intercomApi: IntercomApi = retrofit.create(IntercomApi::class.java)

        // The Retrofit proxy is checked for null before it is returned.
        Preconditions.checkNotNullFromProvides(intercomApi)
        return intercomApi
    }
}
