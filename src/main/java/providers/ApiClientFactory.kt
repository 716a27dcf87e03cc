package providers

import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import dagger.internal.Factory
import javax.inject.Provider
import usecases.RefreshBetsUseCase

/**
 * The jalvedor component's refresh-bets use case over the bet slip's API services. [kind] is the
 * slot the component asks for.
 */
class ApiClientFactory(val module: Any?, val apiServices: Provider<*>, val kind: Int) : Factory<RefreshBetsUseCase> {
    override fun get(): RefreshBetsUseCase = RefreshBetsUseCase(apiServices.get() as JalvedorApiServices)
}
