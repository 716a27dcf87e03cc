package modules

import com.evdavio.feature.renbelor.zone.domain.api.CtcRetrofitService
import javax.inject.Provider
import retrofit2.Retrofit

/** Provides the crack-the-code zone service (its zone repository, ApiServiceFactory kind 1, takes it), created on the Retrofit that [retrofitProvider] gives. */
internal class CtcServiceFactory(
    val module: Any?,
    val retrofitProvider: Provider<*>,
    val kind: Int,
) : Provider<CtcRetrofitService> {
    override fun get(): CtcRetrofitService = (retrofitProvider.get() as Retrofit).create(CtcRetrofitService::class.java)
}
