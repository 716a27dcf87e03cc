/*
 * Implements a one-argument function in the same pattern: target is fixed at construction, o1
 * arrives at call time, and each branch casts both to what it needs. The branches filter countries
 * by dial code, validate login input, copy a UI state, record and remove push-gateway
 * subscriptions, write Compose state, look up a deposit and post a refresh state. The default
 * branch converts a loss-limit response into the limits model, combining its types, translated
 * labels and the account currency. Any kind without its own branch runs that conversion, which
 * casts o1 to StakeObbeVikResponse.Content.
 */
package app.di.providers5

import app.jalvedor.events.JalvedorInit
import app.jalvedor.reducer.JalvedorSubmitRunnable
import app.callbacks3.ActionMapper
import app.casino.lobby.ActionDispatcher
import filters.PredicateAdapter
import app.chart.model.NetDepositState
import app.limits3.LossLimitModels
import app.limits3.ObbeVikRepository
import app.limits3.getTranslation
import app.registration.phone.MultiCallbackAdapter
import app.ui.widgets.FilterMapper
import app.widgets.BraraTroPresenter
import app.jalvedor.state.BetState2
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikResponse
import com.evdavio.apiclient.data.models.widget.BraraTroOutcome
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchAction
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel2
import com.evdavio.feature.sow.ui.AdditionalPageUiState
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.pgate.data.services.PushGatewayHistoryService
import com.lamudi.phonefield.Country
import io.reactivex.disposables.Disposable
import java.util.Currency
import io.reactivex.Observable
import androidx.compose.runtime.MutableState

// Shared callback; [kind] selects which behaviour runs for the given [target].
class DispatchingFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o1: Any?): Any? = when (kind) {
        // Case-sensitive substring match of the query against the dial code as text, e.g. query
        // "44" matches a code whose text is "44" and also one whose text is "440".
        0 -> (o1 as Country).dialCode.toString().contains(target as CharSequence)
        1 -> {
            val fragment = target as LoginFactorOneFragment
            // Clearing first matters: clearing after validateInput could wipe whatever error the
            // validation has just set.
            fragment.clearError()
            fragment.validateInput()
            Unit
        }
        // Returns a copy of the success state with only additionalPage replaced; the incoming
        // state object is not modified.
        3 -> (o1 as SowUiState.Success).copy(additionalPage = target as AdditionalPageUiState)
        // Forwards the tag held in target and the new Disposable to
        // PushGatewayHistoryService.onSubscribe, returning whatever that call returns.
        4 -> PushGatewayHistoryService.onSubscribe(target as String, o1 as Disposable)
        // Counterpart of DismissCallback kind 4: removes the presenter's push-gateway subscription
        // for this outcome id.
        5 -> {
            (target as BraraTroPresenter).pushGatewayOutcomes.unSubscribeOutcome(target, (o1 as BraraTroOutcome).outcomeId)
            Unit
        }
        // Writing MutableState.value makes Compose recompose whatever reads this state.
        7 -> {
            (target as MutableState<String>).value = o1 as String
            Unit
        }
        8 -> {
            val h = target as NetDepositState
            // getOrNull returns null when the list is null or the index is out of range, and the
            // selected deposit is used instead, e.g. index 5 on a 3-item list returns
            // selectedDeposit.value.
            val e = h.filteredDeposits.value?.getOrNull(o1 as Int) ?: h.selectedDeposit.value
            e
        }
        // Posts JALVEDOR_REFRESHING to the data provider; o1 is ignored and the result is a
        // constant String rather than Unit.
        9 -> {
            (target as JalvedorDataProvider).postJalvedorState(BetState2.JALVEDOR_REFRESHING)
            ""
        }
        else -> {
            // Each response type becomes a Category2, its periods become Period2 entries and its
            // current limits become Limit entries, all in the response's order.
            val content = o1 as StakeObbeVikResponse.Content
            val t = target as ObbeVikRepository
            // Nulls are normalised so the model needs no null checks: missing min or max limits
            // become 0.0, missing error texts become "", a null defaultPeriod counts as false, and
            // null currentLimits becomes an empty list.
            val categories = content.types.map { type ->
                LossLimitModels.Category2(
                    name = type.description,
                    id = type.id,
                    pageTitle = type.title,
                    noLimitActive = type.configuration.noLimitActive,
                    removalAllowed = type.showRemovalButton,
                    periods = ArrayList(type.periods.map { period ->
                        LossLimitModels.Period2(
                            name = period.description,
                            id = period.id,
                            amountRequired = period.amountRequired,
                            amountMin = period.minLimit ?: 0.0,
                            amountMax = period.maxLimit ?: 0.0,
                            amountMinError = period.amountMinError ?: "",
                            amountMaxError = period.amountMaxError ?: "",
                            editorHint = period.editorHint,
                            editorHintSmall = period.editorHintSmall,
                            defaultPeriod = period.defaultPeriod == true,
                        )
                    }),
                    currentLimits = type.currentLimits?.map { limit ->
                        LossLimitModels.Limit(
                            periodId = limit.periodId,
                            amount = limit.amount,
                            remaining = limit.remaining,
                            pending = limit.pending,
                            pendingOverride = limit.pendingOverride,
                            description = limit.description,
                        )
                    } ?: emptyList(),
                )
            }
            // Every label is read by key from the same response content through getTranslation, so
            // the screen text comes with the limit data rather than from app resources.
            val translations = LossLimitModels.Translations2(
                confirmationQuestion = getTranslation(content, "confirmation_modal.should_proceed"),
                confirmationYes = getTranslation(content, "confirmation_modal.true"),
                confirmationNo = getTranslation(content, "confirmation_modal.false"),
                confirmationNoLimitWarning = getTranslation(content, "confirmation_modal.remove.no_limit_notice"),
                periodsHint = getTranslation(content, "form.fields.period.label"),
                amountHint = getTranslation(content, "form.fields.amount.label"),
                editorHintDefault = getTranslation(content, "form.choose_values"),
                saveButton = getTranslation(content, "form.submit"),
                tableTitle = getTranslation(content, "current_limits_table.title"),
                tableHeaderCurrent = getTranslation(content, "current_limits_table.th.current"),
                tableHeaderAmount = getTranslation(content, "current_limits_table.th.amount"),
                tableHeaderRemaining = getTranslation(content, "current_limits_table.th.remaining"),
                tableHeaderPending = getTranslation(content, "current_limits_table.th.pending"),
                noLimitLabel = getTranslation(content, "current_limits_table.no_limit_active"),
                removalDialogTitle = getTranslation(content, "remove_confirmation_modal.select_limits"),
                removeButton = getTranslation(content, "remove_limit"),
                selectAll = getTranslation(content, "remove_confirmation_modal.select_all"),
                clearAll = getTranslation(content, "remove_confirmation_modal.clear_all"),
                successMessage = getTranslation(content, "success_submit_modal.title"),
                howDoesItWork = getTranslation(content, "long_description"),
                setTo = getTranslation(content, "set_to"),
            )
            // The currency code is read twice through separate getCurrentState calls.
            // Currency.getInstance throws IllegalArgumentException for a code that is not a valid
            // ISO 4217 code, so a bad account currency fails the whole conversion.
            LossLimitModels.LimitsResponse2(
                categories = ArrayList(categories),
                translations = translations,
                currencyISOCode = t.accountManager.getCurrentState().account.currency,
                currencySymbol = Currency.getInstance(t.accountManager.getCurrentState().account.currency).symbol,
            )
        }
    }
}
