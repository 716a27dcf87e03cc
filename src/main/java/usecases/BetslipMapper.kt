package usecases

import app.jalvedor.PlaceBetUseCase
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import javax.inject.Provider

/**
 * The jalvedor component's place-bet provider: a new PlaceBetUseCase over the bet slip's API
 * services on every get(). [kind] is the slot the component asks for (0, the only one built here).
 */
class BetslipMapper(private val apiServicesProvider: Provider<*>, val kind: Int) : Provider<PlaceBetUseCase> {
    override fun get(): PlaceBetUseCase = PlaceBetUseCase(apiServicesProvider.get() as JalvedorApiServices)
}
