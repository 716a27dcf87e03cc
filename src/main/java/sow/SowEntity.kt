/*
 * Data classes describe one screen's payload: translated text labels, two questionnaire flags, a
 * list of main entries each paired with its own validation bounds, and an optional additional
 * section. That section holds items, selectable periods, a maximum count and one shared
 * validation. As data classes, every type gets structural equality, copy and toString.
 */
package sow

/**
 * The additional section is nullable, so consumers must handle its absence; main is an ArrayList,
 * so its contents can change after construction.
 */
data class SowEntity(val translations: Translations,
                     val questionnaire:Questionnaire,
                     val main: ArrayList<Main>,
                     val additional: Additional?) {

    data class Questionnaire(val alreadyFilled: Boolean,
                             val showExtraIncomes: Boolean)

    data class Translations(val addMore: String,
                            val additionalMaxErrorButton: String,
                            val additionalMaxErrorDescription: String,
                            val additionalMaxErrorTitle: String,
                            val additionalPageTitle: String,
                            val amount: String,
                            val averageSpent: String,

                            val emptyFieldError: String,
                            val fieldMandatoryError: String,

                            val howDoesItWork: String,
                            val mainPageTitle: String,

                            val maxAmountError: String,
                            val maxError: String,
                            val minError: String,
                            val questionMoreIncome: String,
                            val source: String,
                            val sourceOfIncome: String,
                            val submit: String,

                            val main:String,
                            val additional:String,
                            val yes:String,
                            val no:String,

                            val pageTitle:String,
                            val mandatoryYesNo:String,
                            val emptyMessage:String,
                            val numberFormatError: String)

    data class Main(val item: MainItem,
                    val validation:Validation)

    data class MainItem(val key:String,
                        val title: String,
                        val value: String)

    /**
     * Omitted arguments default to the widest Int bounds and a zero minimum length, so
     * Validation() sets a range of 0 to Int.MAX_VALUE.
     */
    data class Validation(
        val maxAmount:Int = Int.MAX_VALUE,
        val maxLength:Int = Int.MAX_VALUE,
        val minLength: Int = 0
    )

    /**
     * Unlike Main, one Validation here covers the whole section rather than each item, and
     * maxCount has no default.
     */
    data class Additional(val items: List<AdditionalItem>,
                          val periods: ArrayList<Period>,
                          val maxCount:Int,
                          val validation: Validation)



    data class Period(val key: String,
                      val title: String)

    data class AdditionalItem(val source:String,
                              val amount:String,
                              val period:String)

}
