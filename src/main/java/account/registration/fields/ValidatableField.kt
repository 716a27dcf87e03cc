package account.registration.fields

/**
 * A registration field whose value is verified remotely.
 */
interface ValidatableField {
    fun getValue(): String
    /**
     * Receives the remote check's outcome; errorMessage may be null.
     */
    fun updateVerification(validatedValue: String, errorMessage: String?, isSuccessful: Boolean)
}
