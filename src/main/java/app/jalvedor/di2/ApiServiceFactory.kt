package app.jalvedor.di2

import app.jalvedor.StakeOptions
import app.cashout2.CashoutCtaHandler
import navigation.CashoutNavigation
import app.streaming.usecases.StreamSubscriber
import auth.injection.AuthComponentImpl
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.pushy.PushyApiServices
import app.torrimex.di.TorriMexDialogInjector
import repository.PostCustomerFeelingRepositoryImpl
import inject.Provider2
import retrofit2.Retrofit
import inject.Factory
import dagger.internal.Preconditions

/**
 * Modes 0 and any value above 3 ignore source; every call constructs a new instance.
 */
class ApiServiceFactory(val source: Any, val mode: Int) : Factory {

    // The first argument is not kept; the provider becomes the source.
    constructor(owner: Any?, provider: Provider2, mode: Int) : this(provider, mode)

    override fun get(): Any {
        return when (mode) {
            0 -> StakeOptions()
            1 -> CashoutCtaHandler((source as Provider2).get() as CashoutNavigation)
            2 -> PostCustomerFeelingRepositoryImpl((source as TorriMexDialogInjector.AccountServiceProvider).get() as AccountApiService)
            3 -> {
                val obj = (source as AuthComponentImpl.ObjectProvider).get()
                // Retrofit.create builds a new service proxy on each call, and that proxy is
                // passed to Preconditions.checkNotNullFromProvides before being returned.
                val services = (obj as Retrofit).create(PushyApiServices::class.java)
                Preconditions.checkNotNullFromProvides(services)
                services
            }
            else -> {
                StreamSubscriber()
            }
        }
    }
}
