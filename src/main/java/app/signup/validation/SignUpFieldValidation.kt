package app.signup.validation

/**
 * Base class for sign-up field validation rules.
 */
abstract class SignUpFieldValidation {

    abstract suspend fun check(value: String?): Boolean

    abstract val errorMessage: String?

    /**
     * Runs [check] and pairs its outcome with [errorMessage].
     */
    suspend fun validate(value: String?): ValidationResult {
        // errorMessage is paired with the result whether or not the check passed.
        return ValidationResult(check(value), errorMessage)
    }
}

/** The sign-up entities and use cases name the rule base FieldValidation. */
typealias FieldValidation = SignUpFieldValidation
