package app.signup.validation

/**
 * A validation rule that always passes and has no error message.
 */
class AlwaysValidRule(val fieldName: String, val registrationId: String) : SignUpFieldValidation() {

    override val errorMessage: String?
        get() = null

    /**
     * The input is ignored, so null passes too.
     */
    override suspend fun check(value: String?): Boolean {
        return true
    }
}
