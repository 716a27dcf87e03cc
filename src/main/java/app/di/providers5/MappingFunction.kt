/*
 * Turns one input value into another, with the conversion picked by mappingValue when the object
 * is built. Each branch casts its argument to the type it expects and throws on any other. The
 * branches return false, an outcome's decimal price, an ObbeVikModel, a bet id, a success result
 * of supplier names, whether a payload starts on a day other than today, or the input unchanged.
 * The largest branch rebuilds a limits response into an ObbeVikModel. It works out per-period
 * pending flags and display text from the type's current limits, filled into the text templates of
 * one shared CurrentLimitDescriptionMapper.
 */
package app.di.providers5

import app.di.ValueUtils
import app.format.DayOffset
import app.obbevik.model.ObbeVikModel
import bets.PlacedBetViewData
import com.evdavio.apiclient.data.models.account.limits.LimitsResponse
import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import app.catalog.Supplier
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.obbevik.domain.mapper.CurrentLimitDescriptionMapper
import java.util.Calendar

/**
 * Single-argument mapping function whose behaviour is chosen by [mappingValue].
 */
class MappingFunction (
    val mappingValue: Int,
) : (Any?) -> Any? {
    /**
     * Exactly one branch runs per call. Only branch 0 and the default branch accept a null
     * argument. Every other branch casts to a non-null type and throws on null.
     */
    override fun invoke(it: Any?): Any? {
        when (mappingValue) {
            0 -> {
                // The argument is ignored, so any input, null included, maps to false.
                return false
            }
            1 -> {
                // Only the decimal price is kept from the outcome.
                return ((
                    it as MarketOutcomeModel
                ).decimalPrice)
            }
            2 -> {
                // If the result has no obbeVik section, the safe call makes this branch return
                // null instead of a model.
                return ((
                    it as LimitsResponse
                ).result.obbeVik?.let { stakeObbeVik ->
                    val currentLimitDescriptionMapper =
                        CurrentLimitDescriptionMapper(stakeObbeVik)
                    // One description mapper is built per response and shared by every type and
                    // period below. Types are copied in order into a new ArrayList, and each
                    // type's configuration flags are copied field by field.
                    ObbeVikModel(
                        types = stakeObbeVik.types.mapTo(ArrayList()) { type ->
                            ObbeVikModel.Type(
                                id = type.id,
                                key = type.key,
                                description = type.description,
                                title = type.title,
                                showRemovalButton = type.showRemovalButton,
                                configuration = type.configuration.let { configuration ->
                                    ObbeVikModel.Configuration(
                                        forceLimit = configuration.forceLimit,
                                        confirmationRequired = configuration.confirmationRequired,
                                        limitMandatory = configuration.limitMandatory,
                                        noLimitActive = configuration.noLimitActive,
                                    )
                                },
                                periods = type.periods.mapNotNullTo(ArrayList()) { period ->
                                    val periodId = period.id
                                    // Both ids are read into locals so the null check below can
                                    // smart-cast them to non-null values.
                                    val typeId = period.typeId
                                    // A period missing its id or its typeId yields null, and
                                    // mapNotNullTo leaves it out of the list. Periods are never
                                    // kept with partial ids.
                                    if (periodId != null && typeId != null) {
                                        ObbeVikModel.Period(
                                            id = periodId,
                                            typeId = typeId,
                                            description = period.description,
                                            amountRequired = period.amountRequired,
                                            minLimit = period.minLimit,
                                            maxLimit = period.maxLimit,
                                            amountMinError = period.amountMinError,
                                            amountMaxError = period.amountMaxError,
                                            defaultPeriod = period.defaultPeriod == true,
                                            editorHint = period.editorHint,
                                            editorHintSmall = period.editorHintSmall,
                                            havePendingLimits = if (!period.amountRequired) {
                                                // When a period needs no amount, the pending flag
                                                // comes straight from the type's noLimitPending
                                                // setting, whatever the limits hold.
                                                type.configuration.noLimitPending
                                            } else {
                                                // Otherwise, the period counts as pending if any
                                                // current limit with this type and period has a
                                                // pending value above zero. A null pending counts as
                                                // 0.0, and a null currentLimits list gives null,
                                                // which == true turns into false.
                                                type.currentLimits?.any {
                                                    it.typeId == type.id && it.periodId == period.id && (it.pending?.toDouble()
                                                        ?: 0.0) > 0
                                                } == true
                                            },
                                            currentLimitsDescription = if (!type.configuration.noLimitActive) {
                                                // Limits of this type that belong to the current period
                                                val periodLimits = type.currentLimits?.filter { limit ->
                                                    limit.typeId == type.id && limit.periodId == periodId
                                                } ?: emptyList()
                                                // The period's own description, looked up again by
                                                // id among the type's periods, fills the %{period}
                                                // placeholder. If it is missing, an empty string is
                                                // used.
                                                val periodDescription =
                                                    type.periods.firstOrNull { it.id == periodId }
                                                        ?.description ?: ""

                                                // With noLimitPending set, the pending text is built
                                                // from the no-limit currency text and never from an
                                                // amount.
                                                val pendingAmount = if (type.configuration.noLimitPending) {
                                                    currentLimitDescriptionMapper.pendingCurrentLimitText(
                                                        currentLimitDescriptionMapper.currencyTextNoLimit
                                                    )
                                                } else {
                                                    // Otherwise, the first period limit with a non-empty
                                                    // pendingOverride supplies the pending text. If no
                                                    // limit has one, or the formatted text comes out
                                                    // empty, the first limit with pending above zero is
                                                    // used, truncated to an integer; for example,
                                                    // pending 250.75 gives "250". If neither applies,
                                                    // the pending text is empty.
                                                    periodLimits.firstOrNull { limit ->
                                                        !limit.pendingOverride.isNullOrEmpty()
                                                    }?.let { limit ->
                                                        currentLimitDescriptionMapper.pendingCurrentLimitText(
                                                            limit.pendingOverride
                                                        )
                                                    }.takeUnless { it.isNullOrEmpty() }
                                                        ?: periodLimits.firstOrNull { limit ->
                                                            (limit.pending?.toDouble() ?: 0.0) > 0
                                                        }?.let { limit ->
                                                            currentLimitDescriptionMapper.pendingCurrentLimitText(
                                                                limit.pending?.toInt().toString()
                                                            )
                                                        }
                                                        ?: ""
                                                }

                                                // Nulls count as 0.0, and the first amount above
                                                // zero is truncated and substituted for %{amount},
                                                // with the period description for %{period}. For
                                                // example, amount 100.9 and description "day" in a
                                                // template like "%{amount} per %{period}" give "100
                                                // per day". The trim below removes the stray space
                                                // when either part is empty.
                                                val currentAmount = periodLimits.map { limit ->
                                                    limit.amount ?: 0.0
                                                }.firstOrNull { it > 0.0 }?.let { amount ->
                                                    currentLimitDescriptionMapper.currencyTextCurrentAmount.replace(
                                                        "%{amount}",
                                                        amount.toInt().toString()
                                                    )
                                                        .replace(
                                                            "%{period}",
                                                            periodDescription
                                                        )
                                                } ?: ""

                                                (currentAmount + " " + pendingAmount).trim()
                                            } else {
                                                // When the type reports no active limit, the
                                                // description ignores all amounts. The limit
                                                // template's %{period} is replaced with the no-limit
                                                // currency text.
                                                currentLimitDescriptionMapper.currencyTextLimit.replace(
                                                    "%{period}",
                                                    currentLimitDescriptionMapper.currencyTextNoLimit
                                                )
                                            }
                                        )
                                    } else {
                                        // This null is what mapNotNullTo drops for periods lacking
                                        // an id or typeId.
                                        null
                                    }
                                },
                                currentLimits = type.currentLimits?.map { limit ->
                                    ObbeVikModel.Limit(
                                        periodId = limit.periodId,
                                        typeId = limit.typeId,
                                        description = limit.description,
                                        amount = limit.amount,
                                        remaining = limit.remaining,
                                        pending = limit.pending,
                                        pendingOverride = limit.pendingOverride
                                    )
                                } ?: emptyList(),
                            )
                        },
                        translations = stakeObbeVik.translations.let {
                            // Each translation is read from the map by a fixed key, and a missing
                            // key gives an empty string. The key success_submit_modal.title feeds
                            // both successMessageAmountSet and successMessage.
                            ObbeVikModel.Translations(
                                title = it["title"] ?: "",
                                description = it["description"] ?: "",
                                saveButton = it["save"] ?: "",
                                errorAmountNotNumber = it["form.errors.amount.must_be_number"]
                                    ?: "",
                                successMessageAmountSet = it["success_submit_modal.title"] ?: "",
                                confirmationQuestion = it["confirmation_modal.should_proceed"]
                                    ?: "",
                                confirmationYes = it["confirmation_modal.true"] ?: "",
                                confirmationNo = it["confirmation_modal.false"] ?: "",
                                confirmationNoLimitWarning = it["confirmation_modal.remove.no_limit_notice"]
                                    ?: "",
                                periodsHint = it["form.fields.period.label"] ?: "",
                                amountHint = it["form.fields.amount.label"] ?: "",
                                editorHintDefault = it["form.choose_values"] ?: "",
                                tableTitle = it["current_limits_table.title"] ?: "",
                                tableHeaderCurrent = it["current_limits_table.th.current"]
                                    ?: "",
                                tableHeaderAmount = it["current_limits_table.th.amount"]
                                    ?: "",
                                tableHeaderRemaining = it["current_limits_table.th.remaining"]
                                    ?: "",
                                tableHeaderPending = it["current_limits_table.th.pending"]
                                    ?: "",
                                noLimitLabel = it["current_limits_table.no_limit_active"]
                                    ?: "",
                                removalDialogTitle = it["remove_confirmation_modal.select_limits"]
                                    ?: "",
                                removeButton = it["remove_limit"] ?: "",
                                selectAll = it["remove_confirmation_modal.select_all"]
                                    ?: "",
                                clearAll = it["remove_confirmation_modal.clear_all"]
                                    ?: "",
                                successMessage = it["success_submit_modal.title"] ?: "",
                                howDoesItWork = it["long_description"] ?: "",
                            )
                        },
                    )
                })
            }
            3 -> {
                // Returns the bet's id.
                return ((
                    it as PlacedBetViewData
                ).identifiers.id)
            }
            4 -> {
                // The cast to List<Supplier> is not checked per element at runtime. A non-list
                // input throws here, while a list of other elements fails only when an element is
                // read as a Supplier in map.
                val list = it as List<Supplier>
                // Wraps the suppliers' names in a success result, in list order.
                return HomeResult.SuppliersResult.Success(
                    list.map { supplier -> supplier.name },
                )
            }
            5 -> {
                // Calendar.getInstance uses the default time zone and locale. Its time is set to
                // the payload's start time, and the branch returns true when ValueUtils.isSameDay
                // does not match it with DayOffset.TODAY.
                return (
                    Calendar.getInstance().apply {
        time = (it as PayloadContainerModel).startTime
    }.let {
        !ValueUtils.isSameDay(
            it, DayOffset.TODAY,
        )
    })
            }

            else -> {
                // Any other mappingValue returns the input unchanged, null included.
                return it
            }
        }
    }
}
