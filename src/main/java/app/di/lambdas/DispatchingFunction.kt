package app.di.lambdas

import android.os.Bundle
import account.registration.api.LicenceRepositoryHolder
import com.evdavio.apiclient.data.models.account.tracking.DeepLinkValueParser
import com.evdavio.bottombar.data.model.Section
import com.evdavio.feature.auth.domain.data.repository.LicenceRepository
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchResult
import org.koin.core.definition.KoinDefinition as BeanBinding
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as BeanKind
import org.koin.core.instance.FactoryInstanceFactory as FactoryDefinition
import org.koin.core.instance.SingleInstanceFactory as LazyHolder
import auth.di.LicenceRepositoryFactory
import auth.di.LicenceRepositorySingle
import org.koin.core.module.Module as ModuleDsl
import org.koin.core.qualifier.named
import io.reactivex.Observable

/**
 * Each kind value selects one fixed lambda body; kinds 0 to 7 have their own branch and any other
 * value falls to the last.
 */
/** Koin's root scope qualifier, which ScopeRegistry keeps internal. */
private val rootScopeQualifier = named("_root_")

class DispatchingFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> DeepLinkValueParser.parseDeepLinkValueParameter(p as String)
        1 -> {
            // This cast only checks the argument's type, and a null Bundle is allowed; the result
            // is always Section.DEFAULT.
            p as Bundle?
            Section.DEFAULT
        }
        2 -> {
            p as Int
            "QR"
        }
        // True only when the string has at least two characters.
        3 -> (p as String).length >= 2
        4 -> {
            val moduleDsl = p as ModuleDsl
            val holderFactory = LicenceRepositoryFactory()
            val factoryKind = BeanKind.Factory
            // Registers LicenceRepositoryHolder as a factory in the root scope with no qualifier
            // and no secondary types.
            val factoryInstance = FactoryDefinition(
                BeanDefinition(
                    rootScopeQualifier,
                    LicenceRepositoryHolder::class,
                    null,
                    holderFactory,
                    factoryKind,
                    emptyList()
                )
            )
            moduleDsl.indexPrimaryType(factoryInstance)
            BeanBinding(moduleDsl, factoryInstance)
            val repositorySingle = LicenceRepositorySingle()
            val singleKind = BeanKind.Singleton
            // LicenceRepository is registered as a singleton, so it is built at most once, lazily
            // unless the module is created at start.
            val singleInstance = LazyHolder(
                BeanDefinition(
                    rootScopeQualifier,
                    LicenceRepository::class,
                    null,
                    repositorySingle,
                    singleKind,
                    emptyList()
                )
            )
            moduleDsl.indexPrimaryType(singleInstance)
            // Eager singletons are created together with the module
            if (moduleDsl._createdAtStart) {
                moduleDsl.prepareForCreationAtStart(singleInstance)
            }
            BeanBinding(moduleDsl, singleInstance)
            Unit
        }
        5 -> {
            (p as Int).toInt()
            Unit
        }
        6 -> {
            p as HomeAction.SecondLevelNavigationVisibilityAction
            // The incoming action only has its type checked; every call emits one new result.
            Observable.just<Any>(HomeResult.OnSecondLevelNavigationVisibilityResult())
        }
        7 -> (p as SwitchFavouriteGameData)
            .let { CasinoSearchResult.FavouriteSwitchResult(it.gameId, it.isFavourite) }
        else -> {
            // A null argument passes this cast, but a non-Exception value throws
            // ClassCastException.
            p as Exception?
            Unit
        }
    }
}
