package modules

import com.evdavio.feature.renbelor.casino.domain.api.CtcRetrofitService
import javax.inject.Provider
import retrofit2.Retrofit

/** Provides the crack-the-code casino service, created on the Retrofit that [retrofitProvider] gives. */
internal class CtcServiceFactory(
    val module: Any?,
    val retrofitProvider: Provider<*>,
    val kind: Int,
) : Provider<CtcRetrofitService> {
    override fun get(): CtcRetrofitService = (retrofitProvider.get() as Retrofit).create(CtcRetrofitService::class.java)
}
