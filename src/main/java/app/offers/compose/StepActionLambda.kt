/*
 * Implements () -> Unit, so one class can act as several click handlers whose inputs are fixed
 * when it is built, and invoke casts target and argument to what the chosen branch expects.
 */
package app.offers.compose

import app.core.factory.Logger2 as AppLogger
import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCard
import com.evdavio.feature.offers.data.model.OfferDetails
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainMarketModel
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import menu.collapsing.CollapsingLink

// Shared no-argument callback: kind selects which action runs on target with argument.
class StepActionLambda(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as (OfferDetails.Step.Cta) -> Unit).invoke(argument as OfferDetails.Step.Cta)
            // Kinds 1 and 2 pass a link string to the same callback shape and differ only in the
            // argument's type. A kind paired with the wrong argument type throws
            // ClassCastException on invoke.
            1 -> (target as (String) -> Unit).invoke((argument as CollapsingLink).link)
            2 -> (target as (String) -> Unit).invoke((argument as PortalSupportCard).link)
            else -> {
                // Any kind other than 0 to 2 swaps the roles, so target is the market and argument
                // is the presenter.
                val market = target as PellaDexDomainMarketModel
                val presenter = argument as PellaDexPresenter
                // A market with undefined components is logged and reported as an error instead of
                // being selected, and the error is skipped when the presenter has no view.
                if (market.hasUndefinedComponents()) {
                    AppLogger.logError("Undefined component type found")
                    presenter.view?.showError(emptyList<Any>())
                } else {
                    val description = presenter.pellaDexData.data.description
                    presenter.onMarketSelected(
                        market,
                        description,
                        presenter.pellaDexData.data.templates,
                        emptyList(),
                        false
                    )
                }
            }
        }
    }
}
