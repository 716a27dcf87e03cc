package forms

import com.evdavio.feature.sow.ui.AdditionalPageUiState
import com.evdavio.feature.sow.ui.SowFormValidator
import sow.validation.ValidationResult

/**
 * Validates one field of the source-of-wealth form with the validator it is run on. [kind] is the
 * merged-lambda id that its caller gives (9: the frequency of an additional source).
 */
class FieldLambda(private val field: Any?, private val kind: Int) : (SowFormValidator) -> ValidationResult {
    override fun invoke(validator: SowFormValidator): ValidationResult =
        validator.validateFrequency(field as AdditionalPageUiState.Additional.Frequency)
}
