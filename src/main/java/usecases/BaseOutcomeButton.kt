package usecases

import app.jalvedor.SyreVikBetUseCase
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import javax.inject.Provider

/**
 * The jalvedor component's lucky-dip bet provider: a new SyreVikBetUseCase over the bet slip's API
 * services on every get(). [kind] is the slot the component asks for (0, the only one built here).
 */
class BaseOutcomeButton(private val apiServicesProvider: Provider<*>, val kind: Int) : Provider<SyreVikBetUseCase> {
    override fun get(): SyreVikBetUseCase = SyreVikBetUseCase(apiServicesProvider.get() as JalvedorApiServices)
}
