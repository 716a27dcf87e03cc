/*
 * Builds a SowEntity from a SowGetResultModel in one pass, with no state kept between calls. Texts
 * are looked up by key, and the questionnaire flags are copied as they are. Each main item becomes
 * a Main with its own validation, and the additional section is mapped only when the server sends
 * one. Because the class is a function type, an instance can be passed wherever a
 * (SowGetResultModel) -> SowEntity is expected.
 */
package app.callbacks5

import com.evdavio.apiclient.data.models.account.SowGetResultModel
import sow.SowEntity

/**
 * Maps the source-of-wealth form from the server to [SowEntity]. [kind] is the index the merged
 * mapping lambdas gave it (3); the form is its only use.
 */
class SowResultMapper(private val kind: Int) : (SowGetResultModel) -> SowEntity {
    /**
     * The model's questionnaire, main and main.items are read directly, with no null handling
     * here; only additional and its values are treated as optional.
     */
    override fun invoke(model: SowGetResultModel): SowEntity {
        // Texts are looked up under the entity's own names; a text the server leaves out is empty.
        val texts = model.translations
        fun text(key: String) = texts[key].orEmpty()
        // Each call builds a new entity, so changing it does not affect earlier results.
        return SowEntity(
            translations = SowEntity.Translations(
                addMore = text("addMore"),
                additionalMaxErrorButton = text("additionalMaxErrorButton"),
                additionalMaxErrorDescription = text("additionalMaxErrorDescription"),
                additionalMaxErrorTitle = text("additionalMaxErrorTitle"),
                additionalPageTitle = text("additionalPageTitle"),
                amount = text("amount"),
                averageSpent = text("averageSpent"),
                emptyFieldError = text("emptyFieldError"),
                fieldMandatoryError = text("fieldMandatoryError"),
                howDoesItWork = text("howDoesItWork"),
                mainPageTitle = text("mainPageTitle"),
                maxAmountError = text("maxAmountError"),
                maxError = text("maxError"),
                minError = text("minError"),
                questionMoreIncome = text("questionMoreIncome"),
                source = text("source"),
                sourceOfIncome = text("sourceOfIncome"),
                submit = text("submit"),
                main = text("main"),
                additional = text("additional"),
                yes = text("yes"),
                no = text("no"),
                pageTitle = text("pageTitle"),
                mandatoryYesNo = text("mandatoryYesNo"),
                emptyMessage = text("emptyMessage"),
                numberFormatError = text("numberFormatError"),
            ),
            questionnaire = SowEntity.Questionnaire(
                alreadyFilled = model.questionnaire.alreadyFilled,
                showExtraIncomes = model.questionnaire.showExtraIncomes,
            ),
            main = model.main.items.mapTo(ArrayList()) {
                // Items keep the server's order in a mutable ArrayList. A missing value becomes
                // "", and only min and max length are carried into the validation.
                SowEntity.Main(
                    item = SowEntity.MainItem(key = it.key, title = it.title, value = it.value.orEmpty()),
                    validation = SowEntity.Validation(
                        maxLength = it.validation.maxLength,
                        minLength = it.validation.minLength,
                    ),
                )
            },
            additional = model.additional?.let { additional ->
                SowEntity.Additional(
                    items = additional.values.orEmpty().map {
                        // Each income's source comes from its value field. A null values list
                        // gives no items, while a null additional section leaves the entity's
                        // additional null. Unlike main, this validation also carries maxAmount.
                        SowEntity.AdditionalItem(source = it.value, amount = it.amount, period = it.period)
                    },
                    periods = additional.item.periods.mapTo(ArrayList()) { SowEntity.Period(it.key, it.title) },
                    maxCount = additional.maxCount,
                    validation = SowEntity.Validation(
                        maxAmount = additional.item.validation.maxAmount,
                        maxLength = additional.item.validation.maxLength,
                        minLength = additional.item.validation.minLength,
                    ),
                )
            },
        )
    }
}
