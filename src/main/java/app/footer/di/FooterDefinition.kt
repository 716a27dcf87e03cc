package app.footer.di

import account4.DefaultLicence
import com.evdavio.feature.footer.domain.api.FooterApi
import footer.FooterRepository
import footer2.FooterUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import qualifier.ScopeQualifierFactory
import retrofit2.Retrofit

/**
 * Koin definitions of the footer graph (registered by app.core.ModuleSwitchFunction); kind picks
 * the built type: 0 the footer API from the scope's Retrofit, 1 the default licence, 2 the footer
 * use case. T is the type the definition is registered under.
 */
@Suppress("UNCHECKED_CAST")
class FooterDefinition<T>(private val kind: Int) : (Scope, ParametersHolder) -> T {
    override fun invoke(scope: Scope, params: ParametersHolder): T = when (kind) {
        0 -> scope.get<Retrofit>().create(FooterApi::class.java)
        1 -> DefaultLicence()
        // The use case shares its flows in the named application coroutine scope.
        else -> FooterUseCase(scope.get(), scope.get(), scope.get(), scope.get<CoroutineScope>(ScopeQualifierFactory.named()))
    } as T
}

/** The footer repository over the footer API of the scope. */
class FooterInteractorDefinition : (Scope, ParametersHolder) -> FooterRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): FooterRepository = FooterRepository(scope.get())
}
