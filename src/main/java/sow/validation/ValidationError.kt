package sow.validation

/**
 * Why a source-of-wealth field failed its check; the form shows the matching translated message
 * (ErrorMessage.kt).
 */
enum class ValidationError {
    EMPTY,
    MAX_LENGTH,
    MIN_LENGTH,
    NUMBER_FORMAT,
    MAX_AMOUNT,
}

/** The name the length and required checks give the same statuses. */
typealias ValidationStatus = ValidationError
