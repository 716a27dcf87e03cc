package app.errors

/**
 * How a bet slip message is shown: as a blocking error or as a warning.
 */
enum class BetErrorType {
    ERROR,
    WARNING
}
