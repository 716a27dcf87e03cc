/*
 * Groups single-argument lambdas selected by kind. Kinds 0 and 4 only check the argument's type,
 * while kinds 1 to 3 map an input model to a new wrapper object. Kind 5 turns a CtcResponse into
 * one of three progress summaries, or null. Kind 6 marks a semantics node as a heading, and every
 * kind above 6 registers a MyAccountViewModel factory in a Koin module.
 */
package app.callbacks3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.myaccount.MyAccountViewModel
import elrevia.NewPrice
import com.evdavio.apiclient.data.models.account.historyfile.HistoryFileCreation
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.apiclient.data.models.navigation.NavigationItem
import com.evdavio.commons.presentation.views.custom.CustomActionBar
import com.evdavio.core.cta.CtaDefaultModel
import com.evdavio.feature.renbelor.core.data.models.CtcResponse
import renbelor.award.CtcMapper
import renbelor.mapper.lookupDescription
import torravia.TorraViaCodeEarnedModel
import torravia.TorraViaLimitReachedModel
import torravia.TorraViaNoCodeModel
import app.tortavex.impl.RequestMessage as ShowPendingPopUp
import androidx.compose.ui.semantics.heading
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

/** Single-argument callbacks, the one to run chosen by [kind]. */
class SwitchFunction1(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 only casts: a non-Boolean argument throws, and otherwise nothing happens.
            input as Boolean
            Unit
        }
        1 -> {
            val creation = input as HistoryFileCreation
            // Wraps the creation's pendingPopUp translation in a new ShowPendingPopUp message.
            val pendingPopUp = creation.translations.pendingPopUp
            ShowPendingPopUp(pendingPopUp)
        }
        2 -> {
            val item = input as NavigationItem
            // Returns false only when the cta is a CtaDefaultModel and there are no child links.
            // For example, a default cta with one child link gives true.
            item.cta !is CtaDefaultModel || item.children_links.isNotEmpty()
        }
        3 -> {
            val model = input as PriceModel
            val displayValue = model.displayValue
            val decimalValue = model.decimalValue
            // Only displayValue and decimalValue are carried into the new PriceModel that NewPrice
            // wraps.
            val price = PriceModel(displayValue, decimalValue)
            NewPrice(price)
        }
        4 -> {
            // The action bar's default click callback: it takes the click and does nothing.
            input as CustomActionBar.Click
            Unit
        }
        5 -> {
            val response = input as CtcResponse
            val result = response.result
            // Stays null when result is null, or when there are no codes and no casinoProgress.
            var summary: Any? = null
            if (result != null) {
                val codes = result.codes
                val casinoProgress = result.casinoProgress
                // Earned codes take priority, and casino progress is examined only when the code
                // list is empty.
                if (codes.isNotEmpty()) {
                    val codeList = CtcMapper.mapCodes(result)
                    // A null competitionType falls back to "standard"; the two other branches do
                    // the same.
                    val competitionType = result.competitionType ?: "standard"
                    val learnMoreSlug = result.lookupDescription("CTC_ZONE_LEARN_MORE_SLUG")
                    // The code count picks singular or plural keys: one code uses
                    // CTC_PROGRESS_ONE_CODE_EARNED, while three codes use
                    // CTC_PROGRESS_CODES_EARNED. The title below follows the same rule.
                    val codesEarned = if (result.codes.size == 1) result.lookupDescription("CTC_PROGRESS_ONE_CODE_EARNED")
                    else result.lookupDescription("CTC_PROGRESS_CODES_EARNED")
                    val torsaVikTitle = if (result.codes.size == 1) result.lookupDescription("CTC_PROGRESS_ONE_INSTANT_WIN_TITLE")
                    else result.lookupDescription("CTC_PROGRESS_INSTANT_WIN_TITLE")
                    val noInstantWins = result.lookupDescription("CTC_PROGRESS_NO_INSTANT_WINS")
                    val seeAllCodes = result.lookupDescription("CTC_PROGRESS_SEE_ALL_CODES")
                    val learnMore = result.lookupDescription("CTC_ZONE_LEARN_MORE")
                    val translations = TorraViaCodeEarnedModel.Translations(codesEarned, torsaVikTitle, noInstantWins, seeAllCodes, learnMore)
                    summary = TorraViaCodeEarnedModel(competitionType, learnMoreSlug, codeList, translations)
                } else if (casinoProgress != null) {
                    // Strictly below the daily maximum gives the no-code model. For example,
                    // currentDaily 2 with maxDaily 3 lands here, while 3 of 3 gives the
                    // limit-reached model.
                    if (casinoProgress.currentDaily < casinoProgress.maxDaily) {
                        val competitionType = result.competitionType ?: "standard"
                        val learnMoreSlug = result.lookupDescription("CTC_ZONE_LEARN_MORE_SLUG")
                        val noNewCodes = result.lookupDescription("CTC_PROGRESS_NO_NEW_CODES")
                        val playMore = result.lookupDescription("CTC_PROGRESS_PLAY_MORE")
                        val learnMore = result.lookupDescription("CTC_ZONE_LEARN_MORE")
                        val translations = TorraViaNoCodeModel.Translations(noNewCodes, playMore, learnMore)
                        summary = TorraViaNoCodeModel(competitionType, learnMoreSlug, translations)
                    } else {
                        val competitionType = result.competitionType ?: "standard"
                        val learnMoreSlug = result.lookupDescription("CTC_ZONE_LEARN_MORE_SLUG")
                        // Only the limit-reached model carries the time until the next day, kept
                        // as separate hour and minute values.
                        val hoursToNextDay = casinoProgress.hoursToNextDay
                        val minutesToNextDay = casinoProgress.minutesToNextDay
                        val reachedLimitFirst = result.lookupDescription("CTC_PROGRESS_REACHED_LIMIT_1")
                        val reachedLimitSecond = result.lookupDescription("CTC_PROGRESS_REACHED_LIMIT_2")
                        val limit = result.lookupDescription("CTC_PROGRESS_LIMIT")
                        val timeLeft = result.lookupDescription("CTC_PROGRESS_TIME_LEFT")
                        val hours = result.lookupDescription("CTC_PROGRESS_HOURS")
                        val minutes = result.lookupDescription("CTC_PROGRESS_MINUTES")
                        val learnMore = result.lookupDescription("CTC_ZONE_LEARN_MORE")
                        val translations = TorraViaLimitReachedModel.Translations(
                            reachedLimitFirst, reachedLimitSecond, limit, timeLeft, hours, minutes, learnMore
                        )
                        summary = TorraViaLimitReachedModel(competitionType, learnMoreSlug, hoursToNextDay, minutesToNextDay, translations)
                    }
                }
            }
            summary
        }
        6 -> {
            val receiver = input as SemanticsPropertyReceiver
            // Marks the node's semantics as a heading, which accessibility services can use to
            // navigate.
            receiver.heading()
            Unit
        }
        else -> {
            val module = input as Module
            // Any kind other than 0 to 6 lands here. It registers a factory definition, so each
            // request to Koin for MyAccountViewModel builds a new instance.
            module.factoryOf(::MyAccountViewModel)
            Unit
        }
    }
}
