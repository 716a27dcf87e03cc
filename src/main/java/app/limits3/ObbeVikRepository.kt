/*
 * Adapts the stake and loss limit API to StakeAndObbeVikInteractor for one feature key. Every call
 * passes apiFeature as the first service argument, so one instance reads and writes only that
 * feature's limits. Save, remove and no-limit removal replies all go through mapSaveResponse.
 * getLimits goes through mapLimits, which also reads translations from the reply and the currency
 * from the current account state.
 */
package app.limits3

import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikRemoveNoLimitRequest
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikRemoveRequest
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikResponse
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikSaveRequest
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikSaveResponse
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.currentState
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.obrevo.domain.interactors.StakeAndObbeVikInteractor
import io.reactivex.Single
import java.util.Currency

/**
 * accountManager is read only while mapping limits, to get the account's currency.
 */
class ObbeVikRepository(
    private val apiFeature: String,
    private val featureFlag: FeatureFlag,
    private val apiService: SaferGamblingPortalApiService.StakeLossLimit,
    val accountManager: AccountManagerProxy
) : StakeAndObbeVikInteractor {

    /**
     * True only for the keys "stake_limit" and "loss_limit"; any other apiFeature gives false.
     */
    val isLimitType
        get() = when (apiFeature) {
            "stake_limit", "loss_limit" -> true
            else -> false
        }

    /**
     * A missing status counts as failure, and a missing result leaves coolOffText null, so a
     * sparse reply still maps.
     */
    fun mapSaveResponse(response: StakeObbeVikSaveResponse): LossLimitModels.SaveResponse =
        LossLimitModels.SaveResponse(
            success = response.status?.isSuccess ?: false,
            coolOffText = response.result?.coolOffText
        )

    /**
     * requireNotNull throws IllegalArgumentException when the body has no result; inside map this
     * reaches subscribers as onError instead of a value.
     */
    override fun getLimits(): Single<LossLimitModels.LimitsResponse2> =
        apiService.getLimits(apiFeature).map { mapLimits(requireNotNull(it.result)) }

    override fun setLimits(request: LossLimitModels.SetLimitsRequest): Single<LossLimitModels.SaveResponse> =
        apiService.createLimit(apiFeature, StakeObbeVikSaveRequest(request.categoryId, request.periodId, request.amount))
            .map(::mapSaveResponse)

    /**
     * Delegates to setLimits, so creating and setting a limit send the same createLimit request.
     */
    override fun createLimit(request: LossLimitModels.SetLimitsRequest): Single<LossLimitModels.SaveResponse> =
        setLimits(request)

    override fun removeLimits(request: LossLimitModels.RemoveLimitsRequest): Single<LossLimitModels.SaveResponse> =
        apiService.removeLimits(apiFeature, StakeObbeVikRemoveRequest(request.categoryId, request.periodIds))
            .map(::mapSaveResponse)

    override fun removeNoLimit(categoryId: Long): Single<LossLimitModels.SaveResponse> =
        apiService.removeNoLimit(apiFeature, StakeObbeVikRemoveNoLimitRequest(categoryId)).map(::mapSaveResponse)

    /**
     * As app.di.providers5.DispatchingFunction's last kind: missing limits become 0.0, missing
     * errors "", a null defaultPeriod false and null currentLimits an empty list.
     */
    private fun mapLimits(content: StakeObbeVikResponse.Content): LossLimitModels.LimitsResponse2 {
        // Each response type becomes one Category2, with its periods copied into an ArrayList;
        // defaultPeriod counts as true only when it is exactly true.
        val categories = content.types.map { type ->
            LossLimitModels.Category2(
                type.description, type.id, type.title, type.configuration.noLimitActive, type.showRemovalButton,
                ArrayList(type.periods.map { period ->
                    LossLimitModels.Period2(
                        period.description, period.id, period.amountRequired, period.minLimit ?: 0.0,
                        period.maxLimit ?: 0.0, period.amountMinError ?: "", period.amountMaxError ?: "",
                        period.editorHint, period.editorHintSmall, period.defaultPeriod == true
                    )
                }),
                type.currentLimits?.map { limit ->
                    LossLimitModels.Limit(
                        limit.periodId, limit.amount, limit.remaining, limit.pending, limit.pendingOverride,
                        limit.description
                    )
                } ?: emptyList()
            )
        }
        // The 21 keys are consumed by index below, so adding, removing or moving a key needs the
        // same change in the Translations2 arguments. Any absent key makes getTranslation throw,
        // which fails the whole mapping rather than giving a partial result.
        val keys = listOf(
            "confirmation_modal.should_proceed", "confirmation_modal.true", "confirmation_modal.false",
            "confirmation_modal.remove.no_limit_notice", "form.fields.period.label", "form.fields.amount.label",
            "form.choose_values", "form.submit", "current_limits_table.title", "current_limits_table.th.current",
            "current_limits_table.th.amount", "current_limits_table.th.remaining", "current_limits_table.th.pending",
            "current_limits_table.no_limit_active", "remove_confirmation_modal.select_limits", "remove_limit",
            "remove_confirmation_modal.select_all", "remove_confirmation_modal.clear_all",
            "success_submit_modal.title", "long_description", "set_to"
        ).map { getTranslation(content, it) }
        val translations = LossLimitModels.Translations2(
            keys[0], keys[1], keys[2], keys[3], keys[4], keys[5], keys[6], keys[7], keys[8], keys[9], keys[10],
            keys[11], keys[12], keys[13], keys[14], keys[15], keys[16], keys[17], keys[18], keys[19], keys[20]
        )
        // The currency comes from the current account state, not from the limits reply.
        val currency = accountManager.currentState.account.currency
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency, and the symbol is resolved for the default locale; for example, "GBP" may give
        // "£" in a UK locale.
        return LossLimitModels.LimitsResponse2(
            ArrayList(categories), translations, currency, Currency.getInstance(currency).symbol
        )
    }
}
