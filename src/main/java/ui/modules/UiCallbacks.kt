/*
 * Packs several unrelated single-argument callbacks into one Function1, chosen by kind. Each
 * branch casts its argument to the type it expects, so a wrong argument type for a kind throws
 * ClassCastException. Kind 0 registers an EventViewModel factory on a Koin module. Kind 1 builds a
 * downward slide transition. Kinds 4 to 7 map keyboard keys, CTC responses, errors and balances.
 * Every other kind reads a title from a market outcome.
 */
package ui.modules

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import app.topbar.TopAppBarStateUseCase
import velderio.usecase.FlowEventContentsUseCase
import com.evdavio.apiclient.data.models.account.BalanceWithStatusModel
import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.core.accountmanager.Balance
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.renbelor.core.data.models.CtcResponse
import com.evdavio.feature.velderio.components.ui.EventViewModel
import renbelor.mapper.CtcHeaderMapper
import org.koin.core.module.Module

// Several single-argument callbacks, selected by kind.
class UiCallbacks(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val module = value as Module
                // factory builds a new EventViewModel on every lookup, resolving its String and
                // both use cases from Koin at that time.
                module.factory {
                    EventViewModel(
                        get<String>(),
                        get<TopAppBarStateUseCase>(),
                        get<FlowEventContentsUseCase>()
                    )
                }
                Unit
            }
            1 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                // Entry and exit both slide down over 700 ms, so new content comes in from the top
                // while the old leaves toward the bottom.
                val transition = scope.slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Down,
                    tween(700)
                )
                val transition1 = scope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Down,
                    tween(700)
                )
                ContentTransform(transition, transition1)
            }
            // Empty placement block.
            2 -> Unit
            // The contact-us preview card's click (ContactUsCardPreview), which does nothing.
            3 -> { value as ContactUsLinksModel; Unit }
            4 -> {
                val key = value as NumericKeyboardView.KeyboardKey
                // Returns true only for DONE and false for every other key.
                key == NumericKeyboardView.KeyboardKey.DONE
            }
            5 -> {
                val it = value as CtcResponse
                // A null result yields null without calling the mapper.
                it.result?.let { result -> CtcHeaderMapper.toHeaderModel(result) }
            }
            6 -> {
                val it = value as Throwable
                HomeResult.ErrorResult.Failure(it)
            }
            7 -> {
                val it = value as BalanceWithStatusModel
                // Copies the main and promotional balances; hasFunds is always true here.
                Balance(
                    true,
                    it.balance.balance,
                    it.balance.promotionalBalance
                )
            }
            else -> {
                // Any kind outside 0 to 7, negatives included, ends up here and must be given a
                // MarketOutcomeModel.
                val it = value as MarketOutcomeModel
                it.jalveDorTitle
            }
        }
    }
}
