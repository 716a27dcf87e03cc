/*
 * Security question field whose String value holds a numeric selection; it converts the value to
 * Int and validates it locally against a single code, with no remote step.
 */
package account.registration.fields

import io.reactivex.subjects.Subject
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.apiclient.data.models.account.SpinnerModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import validation.Validator

class SecurityQuestionField(
    defaultValue: String,
    val securityQuestionsSubject: Subject<List<SpinnerModel>>
) : ValidatedField<String>(defaultValue) {

    override val renderableId: Int get() = R.layout.itemview_security_question

    override fun bindAccount(model: AccountCreationModel) {
        model.securityQuestion = value
    }

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        definitionsModel: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // toInt throws NumberFormatException for an empty or non-numeric value, so the value must
        // hold digits whenever validation runs.
        val intValue = value.toInt()

        // Validation type code mapped to its error message
        val validationMap = hashMapOf(
            25 to
                    R.string.default_security_question_error
        )

        return validator.validate(intValue, validationMap)
    }
}
