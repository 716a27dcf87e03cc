package modules

import app.jalvedor.JalvedorRecoveryUseCase
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the jalvedor component (jalvedor.di.JalvedorComponentImpl): the bet slip recovery use case over
 * the jalvedor API services. The module argument is not read; mode is the component's binding number.
 */
class JalvedorRecoveryFactory(val module: Any?, val apiServices: Provider<*>, val mode: Int) :
    Factory<JalvedorRecoveryUseCase> {
    override fun get(): JalvedorRecoveryUseCase = JalvedorRecoveryUseCase(apiServices.get() as JalvedorApiServices)
}
