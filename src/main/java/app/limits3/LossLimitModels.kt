/*
 * Data classes that carry loss limit settings, nested in an interface that has no members of its
 * own and so serves only as a namespace. A LimitsResponse2 holds the categories, the UI text in
 * Translations2 and the currency codes. Each Category2 lists its selectable Period2 entries and
 * its current Limit values, and each Limit points back to a period through periodId.
 * SetLimitsRequest and RemoveLimitsRequest carry category and period ids, and SaveResponse reports
 * the result.
 */
package app.limits3

interface LossLimitModels {

    data class LimitsResponse2(
        val categories: ArrayList<Category2>,
        val translations: Translations2,
        val currencyISOCode: String,
        val currencySymbol: String
    ) {
        /**
         * Overridden so the printed name omits the "2" suffix, giving "LimitsResponse(...)" rather
         * than the generated "LimitsResponse2(...)"; the fields and their order match the
         * generated form.
         */
        override fun toString(): String =
            "LimitsResponse(categories=$categories, translations=$translations, " +
                "currencyISOCode=$currencyISOCode, currencySymbol=$currencySymbol)"
    }

    data class Category2(
        val name: String,
        val id: Long,
        val pageTitle: String,
        val noLimitActive: Boolean,
        val removalAllowed: Boolean,
        val periods: ArrayList<Period2>,
        val currentLimits: List<Limit>
    ) {
        /**
         * Same suffix-free naming as LimitsResponse2.toString; lists every constructor property in
         * declaration order.
         */
        override fun toString(): String =
            "Category(name=$name, id=$id, pageTitle=$pageTitle, noLimitActive=$noLimitActive, " +
                "removalAllowed=$removalAllowed, periods=$periods, currentLimits=$currentLimits)"
    }

    data class Period2(
        val name: String,
        val id: Long?,
        val amountRequired: Boolean,
        val amountMin: Double,
        val amountMax: Double,
        val amountMinError: String?,
        val amountMaxError: String?,
        val editorHint: String,
        val editorHintSmall: String?,
        val defaultPeriod: Boolean
    ) {
        /**
         * Prints "Period(...)" and includes the nullable fields, which appear as "null" when
         * absent.
         */
        override fun toString(): String =
            "Period(name=$name, id=$id, amountRequired=$amountRequired, amountMin=$amountMin, " +
                "amountMax=$amountMax, amountMinError=$amountMinError, amountMaxError=$amountMaxError, " +
                "editorHint=$editorHint, editorHintSmall=$editorHintSmall, defaultPeriod=$defaultPeriod)"
    }

    /**
     * Keeps the generated toString, so it prints under its own name "Limit".
     */
    data class Limit(
        val periodId: Long,
        val amount: Double?,
        val remaining: Double?,
        val pending: Double?,
        val pendingOverride: String?,
        val description: String
    )

    data class Translations2(
        val confirmationQuestion: String,
        val confirmationYes: String,
        val confirmationNo: String,
        val confirmationNoLimitWarning: String,
        val periodsHint: String,
        val amountHint: String,
        val editorHintDefault: String,
        val saveButton: String,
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
        val howDoesItWork: String,
        val setTo: String,
        val amountReplaceKey: String = "%{amount}",
        val valueReplaceKey: String = "%{value}"
    ) {
        /**
         * Prints "Translations(...)" and includes the two replace keys along with the text fields.
         */
        override fun toString(): String =
            "Translations(confirmationQuestion=$confirmationQuestion, confirmationYes=$confirmationYes, " +
                "confirmationNo=$confirmationNo, confirmationNoLimitWarning=$confirmationNoLimitWarning, " +
                "periodsHint=$periodsHint, amountHint=$amountHint, editorHintDefault=$editorHintDefault, " +
                "saveButton=$saveButton, tableTitle=$tableTitle, tableHeaderCurrent=$tableHeaderCurrent, " +
                "tableHeaderAmount=$tableHeaderAmount, tableHeaderRemaining=$tableHeaderRemaining, " +
                "tableHeaderPending=$tableHeaderPending, noLimitLabel=$noLimitLabel, " +
                "removalDialogTitle=$removalDialogTitle, removeButton=$removeButton, selectAll=$selectAll, " +
                "clearAll=$clearAll, successMessage=$successMessage, howDoesItWork=$howDoesItWork, " +
                "setTo=$setTo, amountReplaceKey=$amountReplaceKey, valueReplaceKey=$valueReplaceKey)"
    }

    data class SetLimitsRequest(
        val categoryId: Long,
        val periodId: Long?,
        val amount: Double?
    )

    data class RemoveLimitsRequest(
        val categoryId: Long,
        val periodIds: ArrayList<Long>
    )

    data class SaveResponse(
        val success: Boolean,
        val coolOffText: String?
    )
}
