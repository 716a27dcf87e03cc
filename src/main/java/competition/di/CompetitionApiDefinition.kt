/*
 * Koin definition that gets the Retrofit instance from the scope and has it generate the
 * CompetitionApi implementation, so a Retrofit definition must be registered in a loaded module or
 * scope.get() fails.
 */
package competition.di

import com.evdavio.feature.velderio.competition.domain.api.CompetitionApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class CompetitionApiDefinition : Function2<Scope, ParametersHolder, CompetitionApi> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CompetitionApi {
        val retrofit: Retrofit = scope.get()

        return retrofit.create(CompetitionApi::class.java)
    }
}
