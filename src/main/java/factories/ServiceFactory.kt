package factories

import com.evdavio.apiclient.data.services.account.MobileVerificationApiService
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * API services created from the Retrofit that [retrofit] supplies: kind 0 the bet slip's (jalvedor
 * component), kind 1 registration and kind 7 mobile verification (auth component).
 */
class ServiceFactory(val module: Any?, val retrofit: Provider<*>, val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> (retrofit.get() as Retrofit).create(JalvedorApiServices::class.java)
        1 -> (retrofit.get() as Retrofit).create(RegistrationApiService::class.java)
        7 -> (retrofit.get() as Retrofit).create(MobileVerificationApiService::class.java)
        else -> throw AssertionError(kind)
    }
}
