/*
 * Acts as a Koin definition whose index picks the product: 0 builds a Retrofit from the scope and
 * its parameters, and any other index passes DispatcherProvider.scopeDispatcher to f_2.a and
 * returns that result.
 */
package app.di11

import app.coroutines.DispatcherProvider
import com.evdavio.core.api.di.createRetrofit
import kotlinx.coroutines.f_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefinitionAdapter(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (index) {
            0 -> createRetrofit(
                scope,
                parameters
            )

            else -> f_2.a(
                DispatcherProvider.scopeDispatcher
            )
        }
    }
}
