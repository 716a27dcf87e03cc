/*
 * Describes, as plain data with no behaviour, a list of types, each with boolean configuration
 * flags, its periods and current limits, plus a block of display strings. Periods and limits refer
 * back to a type, and limits to a period, only through Long id fields.
 */
package app.obbevik.model

/**
 * Data classes base equality and copy on the constructor properties. The ArrayList fields stay
 * mutable, so val does not freeze their contents.
 */
data class ObbeVikModel(
        val types: ArrayList<Type>,
        val translations: Translations
) {
    data class Type(
            val id: Long,
            val key: String,
            val description: String,
            val title: String,
            val showRemovalButton: Boolean,
            val configuration: Configuration,
            val periods: ArrayList<Period>,
            val currentLimits: List<Limit>
    )

    data class Configuration(
            val forceLimit: Boolean,
            val confirmationRequired: Boolean,
            val limitMandatory: Boolean,
            val noLimitActive: Boolean
    )

    /**
     * Bounds, error texts and the small hint may be null, and no ordering between minLimit and
     * maxLimit is enforced here.
     */
    data class Period(
            val id: Long,
            val typeId: Long,
            val description: String,
            val amountRequired: Boolean,
            val minLimit: Double?,
            val maxLimit: Double?,
            val amountMinError: String?,
            val amountMaxError: String?,
            val editorHint: String,
            val editorHintSmall: String?,
            val defaultPeriod: Boolean,
            val havePendingLimits: Boolean,
            val currentLimitsDescription: String
    )

    /**
     * Every numeric field is a nullable Double, so a limit can exist with no amount, remaining or
     * pending value.
     */
    data class Limit(
            val periodId: Long,
            val typeId: Long,
            val description: String,
            val amount: Double?,
            val remaining: Double?,
            val pending: Double?,
            val pendingOverride: String?
    )

    /**
     * Every field is a non-null String, so each text must be supplied at construction.
     */
    data class Translations(
            val title: String,
            val description: String,
            val saveButton: String,
            val errorAmountNotNumber: String,
            val successMessageAmountSet: String,
            val confirmationQuestion: String,
            val confirmationYes: String,
            val confirmationNo: String,
            val confirmationNoLimitWarning: String,
            val periodsHint: String,
            val amountHint: String,
            val editorHintDefault: String,
            val tableTitle: String,
            val tableHeaderCurrent: String,
            val tableHeaderAmount: String,
            val tableHeaderRemaining: String,
            val tableHeaderPending: String,
            val noLimitLabel: String,
            val removalDialogTitle: String,
            val removeButton: String,
            val selectAll: String,
            val clearAll: String,
            val successMessage: String,
            val howDoesItWork: String
    )
}
