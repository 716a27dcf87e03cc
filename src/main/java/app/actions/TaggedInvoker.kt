/*
 * Acts as a zero-argument function whose body is chosen by id. Most branches perform a navigation
 * or state change on target and return Unit. Ids 6, 7, 8 and the fallback instead return a value
 * read from target or built out of it. Each call casts target to the type its id expects.
 */
package app.actions

import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableState
import app.widget3.SyreVikWidgetFactory
import app.home.topappbar.BalanceVisibility
import auth.injection.CleanUpRegistrationDataInjector
import bindings.RendererBindings
import coil.compose.AsyncImagePainter
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.cashier.ui.views.fragments.GridWithdrawFragment
import com.evdavio.feature.offers.ui.views.fragments.detail.OfferDetailsComposeFragment
import com.evdavio.feature.obrevo.ui.viewmodels.ProblemCheckListViewModel
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireIntent
import com.evdavio.feature.velderio.ui.views.dialogs.horses.TimeformDataHorseDialogFragment
import velderio.di2.VelderioModule

/**
 * Function that runs the action selected by [id] on [target].
 */
class TaggedInvoker(@JvmField val target: Any, @JvmField val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        // An unmatched id, including any below 0 or above 9, takes the else branch and needs a
        // VelderioModule target.
        return when (id) {
            0 -> {
                (target as TimeformDataHorseDialogFragment).presenter.onShowAllClicked()
                Unit
            }
            1 -> {
                // The target callback receives a CTA message for the privacy_policy static page;
                // the one-argument constructor below selects exactly this case.
                val message = StaticPagesDetailCta.toCtaMessage(slug = "privacy_policy")
                (target as Function1<Any?, Any?>).invoke(message)
                Unit
            }
            2 -> {
                (target as OfferDetailsComposeFragment).parentFragmentManager.popBackStack()
                Unit
            }
            3 -> {
                val viewModel = target as ProblemCheckListViewModel
                viewModel.navigator.processCta(ContactUsCta.LaunchContactUs())
                Unit
            }
            4 -> {
                (target as NavHostController).navigateUp()
                Unit
            }
            5 -> {
                (target as Function1<Any?, Any?>).invoke(QuestionnaireIntent.SubmitAnswers)
                Unit
            }
            // Returns the painter's current request object rather than Unit.
            6 -> (target as AsyncImagePainter).request
            7 -> (target as GridWithdrawFragment).cashierTracker
            // A new injector is built around the bindings' component on every call.
            8 -> CleanUpRegistrationDataInjector((target as RendererBindings).component)
            9 -> {
                val state = target as MutableState<BalanceVisibility>
                // Reads and writes the same state, so each call advances the visibility one step,
                // and observers of the MutableState see the new value.
                state.value = state.value.toggle()
                Unit
            }
            else -> {
                // A new lucky dip widget component is built on every call; nothing is cached here.
                val component = (target as VelderioModule).component
                val pushModule = PushGatewayServiceModule()
                SyreVikWidgetFactory(pushModule, component)
            }
        }
    }

    /**
     * Cycles Visible to Hidden to Unavailable and back to Visible; three calls return to the start.
     */
    private fun BalanceVisibility.toggle(): BalanceVisibility =
        when (this) {
            BalanceVisibility.Hidden -> BalanceVisibility.Unavailable
            BalanceVisibility.Visible -> BalanceVisibility.Hidden
            BalanceVisibility.Unavailable -> BalanceVisibility.Visible
        }

    /**
     * A bare callback gets id 1, so invoking this instance sends the privacy policy CTA to that
     * callback.
     */
    constructor(function: Function1<*, *>) : this(function, 1)
}
