package validation

/** Text checks used before hashing a string or naming a file: null or empty text is invalid. */
object TextValidator {
    @JvmStatic
    fun isValid(text: String?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()
}
