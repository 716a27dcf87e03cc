package app.di

import renbelor.repository.CtcRepositoryImpl2
import android.content.Context
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.contactus.ui.presentation.navigation.ContactUsNavigationImpl
import com.evdavio.feature.renbelor.zone.domain.api.CtcRetrofitService
import app.factory2.KoinHolder
import dagger.internal.Factory
import javax.inject.Provider as Provider2
import javax.inject.Provider

/**
 * Kind 4 builds the contact-us navigation; kind 1 (the second constructor) the crack-the-code
 * repository.
 */
class ApiServiceFactory(val module: Any, val provider: Provider<*>, val kind: Int): Factory<Any> {

    /**
     * Always selects kind 1. Here provider yields the CtcRetrofitService and module yields the
     * PushGatewayService.
     */
    constructor(provider: Provider2<*>, module: Provider2<*>): this(module, provider, 1)

    override fun get(): Any {
        // The kind selects which binding is built from the module and provider.
        return when (kind) {
            1 -> {
                val service = (provider as Provider2<*>).get() as CtcRetrofitService 
                val pushService = (module as Provider2<*>).get() as PushGatewayService 
                CtcRepositoryImpl2(service, pushService)
            }
            else -> {  // kind 4
                val context = (provider.get()) as Context 
                (module as KoinHolder).javaClass
                ContactUsNavigationImpl(context)
            }
        }
    }
}
