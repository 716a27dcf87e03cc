/*
 * A kind-switched factory that builds one of three things. It can build a MyTransactionsCtaHandler
 * from a navigation fetched through the stored factory, or a new ActionInvoker. It can also build
 * a ContactUsService created from Retrofit. The stored dependency is untyped and cast per kind, so
 * the kind and the dependency passed in must agree.
 */
package app.factory2

import app.callbacks9.MyTransactionsNavigation
import app.checks.ProvidesChecks
import app.di.factories.PriorityUtils
import inject.Factory
import app.mytransactions.MyTransactionsCtaHandler
import storage.GameSessionFactory as MyTransactionsNavigationProvider
import usecase.RetrofitFactory
import com.evdavio.apiclient.data.services.contactus.ContactUsService
import com.evdavio.commons.presentation.di.modules.ActionInvoker
import com.braintreepayments.api.s0_2
import retrofit2.Retrofit

class MiscFactory : Factory {
    val kind: Int
    val dependency: Any

    /**
     * owner is not kept. kind 0 expects factory to be a MyTransactionsNavigationProvider, and
     * every kind except 0 and 1 expects the application component's RetrofitFactory.
     */
    constructor(owner: Any, factory: Factory, kind: Int) {
        this.kind = kind
        this.dependency = factory
    }

    /**
     * The dependency is stored, but kind 1 never reads it.
     */
    constructor(dependency: s0_2) {
        kind = 1
        this.dependency = dependency
    }

    override fun get(): Any {
        when (kind) {
            0 -> {
                // The stored factory must be the transactions navigation provider, and its result
                // must be a MyTransactionsNavigation, or one of these casts throws.
                val navigation = (dependency as MyTransactionsNavigationProvider).get() as MyTransactionsNavigation
                return MyTransactionsCtaHandler(navigation)
            }
            1 -> {
                return ActionInvoker()
            }
            else -> {
                val retrofit: Retrofit =
                    RetrofitFactory.provideRetrofit((dependency as RetrofitFactory).priorityUtils as PriorityUtils)
                val contactUsService: ContactUsService = retrofit.create(ContactUsService::class.java)
                // The created service goes through requireProvided before being returned.
                ProvidesChecks.requireProvided(contactUsService)
                return contactUsService
            }
        }
    }
}
