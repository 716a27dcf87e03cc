package helpers

import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.feature.jalvedor.domain.usecases.GetMultiplicationFactorUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The jalvedor component's multiplication-factor use case over the bet slip's API services.
 * [kind] is the slot the component asks for.
 */
class ServiceFactory2(val module: Any?, val apiServices: Provider<*>, val kind: Int) :
    Factory<GetMultiplicationFactorUseCase> {
    override fun get(): GetMultiplicationFactorUseCase =
        GetMultiplicationFactorUseCase(apiServices.get() as JalvedorApiServices)
}
