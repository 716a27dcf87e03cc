/*
 * Packs several unrelated one-argument functions into one Function1 class, choosing the body by
 * the type code fixed at construction. Each branch casts the payload to the class it expects, so a
 * mismatched payload throws ClassCastException. Branches 0, 1, 3 and 4 run only for their side
 * effects and return Unit; the others return a built or mapped value.
 */
package app.contactus.focus

import app.jalvedor.events.AcceptPriceChangesUpdate
import app.currency2.ModuleFactoryFunction
import elrevia.AcceptPriceChanges
import com.evdavio.apiclient.data.models.evtavio.placedbets.EvtaVioResponseModel
import com.evdavio.feature.account.ui.presentation.views.dialogs.CustomerConsentDialogFragment
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsLegLevelBetViewHolder
import com.evdavio.feature.valnevan.domain.ValneVanApi
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryIntent
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl
import di.account.AccountModule.AccountManagerProxyFactory
import di.account.AccountModule.ValneVanApiFactory
import di.account.AccountModule.ValneVanViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.bind
import io.reactivex.Observable
import u1.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import valnevan.domain.SelfCloseAccountUseCase
import valnevan.domain.ValneVanRepository
import valnevan.domain.SelfCloseTextFormatter
import valnevan.domain.PlaceholderTextFormatter
import valnevan.domain.SelfCloseAccountUseCaseImpl
import app.di12.ModuleDefinitions.accountDefinition
import app.di12.ModuleDefinitions.featureDefinition
import app.di12.ModuleDefinitions.navigatorDefinition

class FunctionDispatcher(@JvmField val type: Int) : Function1<Any?, Any?> {

    /**
     * Any type outside 0 to 6, negatives included, falls through to the else branch.
     */
    override fun invoke(payload: Any?): Any? = when (type) {
        0 -> {
            val receiver = payload as SemanticsPropertyReceiver
            SemanticsHelper.applySemantics(receiver)
            Unit
        }
        1 -> {
            val koinApplication = payload as KoinApplication
            // Registers the three module definitions on the Koin application, so this must run
            // before anything is resolved from them.
            koinApplication.modules(
                featureDefinition,
                accountDefinition,
                navigatorDefinition
            )
            Unit
        }
        2 -> {
            val input = payload as AcceptPriceChangesUpdate
            // Builds a new AcceptPriceChanges from the update's two flags and returns it to the
            // caller.
            AcceptPriceChanges(
                input.acceptPriceChangeVisibility,
                input.isPriceChangeMaxValue
            )
        }
        3 -> {
            val moduleDsl = payload as Module
            // Every registration below is a factory, so Koin builds a fresh instance on each
            // lookup; the cast is unchecked for the generic parameter types.
            val apiDefinition = ModuleFactoryFunction(1)
            @Suppress("UNCHECKED_CAST")
            moduleDsl.factory<ValneVanApi>(definition = apiDefinition as (Scope, ParametersHolder) -> ValneVanApi)

            val repositoryDefinition = ValneVanApiFactory()
            moduleDsl.factory<ValneVanRepository>(definition = repositoryDefinition)

            val useCaseDefinition = ValneVanViewModelFactory()
            // The bind also registers the instance under SelfCloseAccountUseCase, and the
            // formatter below is registered under SelfCloseTextFormatter as well, so a lookup by
            // either type gets a new instance.
            moduleDsl.factory<SelfCloseAccountUseCaseImpl>(definition = useCaseDefinition) bind SelfCloseAccountUseCase::class

            val formatterDefinition = AccountManagerProxyFactory()
            moduleDsl.factory<PlaceholderTextFormatter>(definition = formatterDefinition) bind SelfCloseTextFormatter::class
            Unit
        }
        4 -> { payload as Boolean; Unit } // the consent dialog's default onTermsDoneListener ignores the answer
        5 -> EvtaVioSportsLegLevelBetViewHolder.formatOddsLabel(payload as String)
        6 -> {
            val source = payload as Observable<Any>
            // Passes only the first InitialIntent plus every non-initial intent, so an input of I,
            // A, I, B yields I, A, B; merge subscribes to source once per branch.
            Observable.merge(
                source.ofType(CasinoCategoryIntent.InitialIntent::class.java).take(1),
                source.filter { it !is CasinoCategoryIntent.InitialIntent }
            )
        }
        else -> EvtaVioRepositoryImpl.mapOpenBetsForEvent(payload as EvtaVioResponseModel)
    }
}
