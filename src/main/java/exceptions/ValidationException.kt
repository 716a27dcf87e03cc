package exceptions

/** A value that no validation rule covers. */
class ValidationException(message: String? = null) : RuntimeException(message)
