/*
 * A cold flow that turns a flow of validation rules into a flow of results for one field value.
 * Each rule is checked only when upstream emits it, as the collector pulls items. AlwaysValidRule
 * rules go to the sign-up API through the validator's repository, while every other rule checks
 * the value itself.
 */
package signup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.signup.validation.AlwaysValidRule
import app.signup.validation.FieldValidation
import app.signup.validation.ValidationResult

// Maps each validation rule to its result when collected
class ValidateFieldFlow(
    private val upstream: Flow<FieldValidation>,
    private val validator: ValidateFieldLazilyUseCase,
    private val fieldValue: String?
) :
    Flow<ValidationResult> {

    override suspend fun collect(collector: FlowCollector<ValidationResult>) {

        // Every collect walks upstream again, so rules are re-run for each collector. If
        // downstream stops early, as firstOrNull does, upstream stops too and later rules are
        // skipped.
        upstream.collect(ValidateFlowCollector(collector, validator, fieldValue))
    }

    class ValidateFlowCollector(
        private val collector: FlowCollector<ValidationResult>,
        private val validator: ValidateFieldLazilyUseCase,
        private val fieldValue: String?
    ) :
        FlowCollector<FieldValidation> {
        override suspend fun emit(value: FieldValidation) {
            val validationResult = when (value) {
                is AlwaysValidRule -> validator.repository.validate(
                    fieldName = value.fieldName,
                    registrationId = value.registrationId,
                    fieldValue = fieldValue
                )

                else -> value.validate(fieldValue)
            }
            // Results are passed on in rule order, one per rule.
            collector.emit(validationResult)
        }
    }
}
