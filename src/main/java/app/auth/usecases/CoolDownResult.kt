/*
 * Outcome carrying either an integer cool-down period or a throwable.
 */
package app.auth.usecases

sealed interface CoolDownResult {
    data class Success(val coolDownPeriod: Int) : CoolDownResult
    data class Failure(val error: Throwable) : CoolDownResult
}
