/*
 * Koin definition that ignores its scope and parameters and returns Bus.getInstance() on each
 * call.
 */
package bus.di

import com.evdavio.core.bus.Bus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BusFactory : (Scope, ParametersHolder) -> Bus {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Bus {
        return Bus.getInstance()
    }
}
