/*
 * Acts as a no-argument function that performs one of seven actions on the captured target, picked
 * by caseIndex. These actions are building injector or component objects from the target's
 * dependencies, reading a color or a parcelable argument, flipping a boolean state, or popping a
 * navigation back stack. Side-effect branches return Unit so every path still yields Any. Each
 * call constructs its objects anew, so no instance built here is shared between invocations.
 */
package app.di6

import androidx.navigation.NavHostController
import app.modules.AppModule
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import com.evdavio.feature.dratetra.ui.view.BreachedStakeObbeVikDialogFragment
import colors.ColorResolver
import app.obrevo.di.AllowanceQuestionnaireMembersInjector
import app.obrevo.di.GamblingSupportComponent
import app.cta3.DialogEvent
import velderio.di.HorseRaceComponent
import app.obrevo.di2.ProviderFactory
import app.obrevo.di2.SupportModule
import questionnaire.ActionButtonKt
import questionnaire.SgQuestionnaireComponent
import di.obrevo.SgQuestionnaireComponentBindings
import horserace.modules.HorseRaceModule
import velderio.di2.VelderioModule
import androidx.compose.runtime.MutableState

/**
 * Lambda object: [caseIndex] selects which value is built or returned from [target].
 */
class DependencyProvider(
    val target: Any,
    val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        // Indices 0 to 5 have their own branch; every other value, negative ones included, takes
        // the last branch, and each branch casts target, so a mismatched type throws
        // ClassCastException.
        return when (caseIndex) {
            0 -> {
                val component = (target as BindingsModule).dependencies
                val module = SupportModule()
                val factory = ProviderFactory()
                val root = AppModule()
                val supportComponent = GamblingSupportComponent(module, factory, root, component)
                AllowanceQuestionnaireMembersInjector(supportComponent)
            }
            1 -> ColorResolver.getColor((target as LoginFactorOneFragment).requireContext(), 2131107455)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                // Flips the stored flag, so false becomes true and true becomes false on each
                // call.
                state.value = !state.value
                Unit
            }
            3 -> {
                val actionButtonStrategy = (target as SgQuestionnaireComponentBindings).dependencies
                val module = ActionButtonKt()
                val assetWrapper = SgQuestionnaireComponent(module, actionButtonStrategy)
                assetWrapper
            }
            // requireArguments throws when no bundle was set; a missing or mistyped cta entry
            // yields null and reaches the explicit exception.
            4 -> (target as BreachedStakeObbeVikDialogFragment).requireArguments()
                .getParcelable<DialogEvent.LimitReached>("cta")
                ?: throw IllegalStateException("missing argument: cta")
            5 -> {
                (target as NavHostController).popBackStack()
                Unit
            }
            else -> {
                val component = (target as VelderioModule).dependencies
                val placedBetsController = HorseRaceModule(11)
                val horseRaceModule = HorseRaceComponent(placedBetsController, component)
                horseRaceModule
            }
        }
    }
}
