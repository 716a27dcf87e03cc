/*
 * Turns a limits response into the screen's model in one pass and keeps no state between calls.
 * map takes the loss-limit content and hands each limit type to mapType and the translation table
 * to mapTranslations. mapType joins a type's current limits onto its periods by period id, so each
 * period learns whether it has a pending change and which description to show. The full limit list
 * is also kept on the type.
 */
package app.obbevik

import app.obbevik.model.ObbeVikModel
import com.evdavio.apiclient.data.models.account.limits.LimitsResponse
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikResponse

/**
 * Maps the limits page's loss-limit content to ObbeVikModel; no loss-limit content gives null.
 * Labels are read from the content's translations by key, a missing one reads as "".
 */
class ObbeVikMapper {

    fun map(response: LimitsResponse): ObbeVikModel? {
        // Stops before any type is read, so a page without loss-limit content yields no model
        // rather than an empty one.
        val content = response.result.obbeVik ?: return null
        // Types keep the response's order in a new ArrayList.
        return ObbeVikModel(ArrayList(content.types.map { mapType(it) }), mapTranslations(content))
    }

    private fun mapType(type: StakeObbeVikResponse.Type): ObbeVikModel.Type {
        // A null list reads as empty, so every period then gets havePendingLimits false and an
        // empty currentLimitsDescription.
        val limits = type.currentLimits.orEmpty()
        return ObbeVikModel.Type(
            id = type.id,
            key = type.key,
            description = type.description,
            title = type.title,
            showRemovalButton = type.showRemovalButton,
            configuration = type.configuration.let {
                // The four flags go by position, so their order must match Configuration's
                // parameters.
                ObbeVikModel.Configuration(it.forceLimit, it.confirmationRequired, it.limitMandatory, it.noLimitActive)
            },
            periods = ArrayList(type.periods.map { period ->
                val periodLimits = limits.filter { it.periodId == period.id }
                // Example: limits with period ids 1, 1 and 2 give period 1 the first two. It is
                // pending if either has pending or pendingOverride set, and it takes the first
                // one's description. A missing id becomes 0 and a missing typeId becomes the
                // type's id. Matching above uses the raw id, so a period with a null id collects
                // the limits whose periodId is null.
                ObbeVikModel.Period(
                    id = period.id ?: 0L,
                    typeId = period.typeId ?: type.id,
                    description = period.description,
                    amountRequired = period.amountRequired,
                    minLimit = period.minLimit,
                    maxLimit = period.maxLimit,
                    amountMinError = period.amountMinError,
                    amountMaxError = period.amountMaxError,
                    editorHint = period.editorHint,
                    editorHintSmall = period.editorHintSmall,
                    defaultPeriod = period.defaultPeriod == true,
                    havePendingLimits = periodLimits.any { it.pending != null || it.pendingOverride != null },
                    currentLimitsDescription = periodLimits.firstOrNull()?.description.orEmpty(),
                )
            }),
            currentLimits = limits.map {
                // Every limit of the type, not split by period; the fields again go into Limit by
                // position.
                ObbeVikModel.Limit(it.periodId, it.typeId, it.description, it.amount, it.remaining, it.pending, it.pendingOverride)
            },
        )
    }

    private fun mapTranslations(content: StakeObbeVikResponse.Content): ObbeVikModel.Translations {
        fun text(key: String) = content.translations[key].orEmpty()
        // successMessageAmountSet and successMessage below read the same key, so they always carry
        // the same text.
        return ObbeVikModel.Translations(
            title = text("title"),
            description = text("description"),
            saveButton = text("form.submit"),
            errorAmountNotNumber = text("form.fields.amount.not_number"),
            successMessageAmountSet = text("success_submit_modal.title"),
            confirmationQuestion = text("confirmation_modal.should_proceed"),
            confirmationYes = text("confirmation_modal.true"),
            confirmationNo = text("confirmation_modal.false"),
            confirmationNoLimitWarning = text("confirmation_modal.remove.no_limit_notice"),
            periodsHint = text("form.fields.period.label"),
            amountHint = text("form.fields.amount.label"),
            editorHintDefault = text("form.choose_values"),
            tableTitle = text("current_limits_table.title"),
            tableHeaderCurrent = text("current_limits_table.th.current"),
            tableHeaderAmount = text("current_limits_table.th.amount"),
            tableHeaderRemaining = text("current_limits_table.th.remaining"),
            tableHeaderPending = text("current_limits_table.th.pending"),
            noLimitLabel = text("current_limits_table.no_limit_active"),
            removalDialogTitle = text("remove_confirmation_modal.select_limits"),
            removeButton = text("remove_limit"),
            selectAll = text("remove_confirmation_modal.select_all"),
            clearAll = text("remove_confirmation_modal.clear_all"),
            successMessage = text("success_submit_modal.title"),
            howDoesItWork = text("long_description"),
        )
    }
}
