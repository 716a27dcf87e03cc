/*
 * State of one step: not started, completed, cancelled, or failed with a throwable.
 */
package com.evdavio.feature.auth.domain.usecases

sealed interface StepResult {
    object Unstarted: StepResult
    object Completed: StepResult
    object Cancelled: StepResult
    data class Failure(val error: Throwable): StepResult
}
