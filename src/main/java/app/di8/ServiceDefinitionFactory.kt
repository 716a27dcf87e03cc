/*
 * Supplies Koin definition functions chosen by switchIndex. Index 0 ignores both arguments and
 * returns FeatureFlag.getInstance(). Any other index builds a LicenceService from the Retrofit
 * resolved in the given scope.
 */
package app.di8

import com.evdavio.feature.auth.domain.service.LicenceService
import com.evdavio.feature.flags.FeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ServiceDefinitionFactory(val switchIndex: Int) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (switchIndex) {
            0 -> FeatureFlag.getInstance()
            else ->
                (p1 as Scope).get<Retrofit>()
                    .create(LicenceService::class.java)
        }
}
