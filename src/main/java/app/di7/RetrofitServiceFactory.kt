/*
 * Resolves the Retrofit instance from the scope and creates an API implementation from it:
 * selector 0 creates EventApi, and every other value, negatives included, creates
 * LeaderboardApiService.
 */
package app.di7

import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService

/**
 * Creates Retrofit API services; [selector] picks the service.
 */
class RetrofitServiceFactory(private val selector: Int) : Function2<fy.a_2, cy.a_2, Any?> {
    override fun invoke(scope: fy.a_2, parameters: cy.a_2): Any? = when (selector) {
        0 -> scope.c<retrofit2.Retrofit>(null, null, retrofit2.Retrofit::class).create(com.evdavio.feature.velderio.components.domain.api.EventApi::class.java)

        else -> scope.c<retrofit2.Retrofit>(null, null, retrofit2.Retrofit::class).create(LeaderboardApiService::class.java)
    }
}
