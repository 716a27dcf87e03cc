package storage

import app.cashier2.OffersNavigation
import app.factory2.KoinHolder
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.renbelor.casino.domain.api.CtcRetrofitService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Factory of the application component (app.di.AppComponent). kind 2: the offers navigation on the
 * application of [module] (a KoinHolder), aimed at MainActivity. The provider form: the crack-the-code
 * service, made by the Retrofit that [provider] hands out.
 */
class CtcServiceFactory private constructor(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>?,
    @JvmField val kind: Int,
) : Factory<Any> {

    constructor(module: Any, kind: Int) : this(module, null, kind)

    constructor(module: Any, provider: Provider<*>) : this(module, provider, 0)

    override fun get(): Any =
        when (kind) {
            0 -> {
                val service = (provider!!.get() as Retrofit).create(CtcRetrofitService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                service
            }
            else -> OffersNavigation((module as KoinHolder).applicationContext, MainActivity::class.java.name)
        }
}
