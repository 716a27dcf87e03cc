/*
 * Task state: idle, or failed carrying the throwable that caused it.
 */
package com.evdavio.feature.auth.domain.usecases

sealed interface TaskResult {
    object Idle : TaskResult

    data class Failure(val error: Throwable) : TaskResult
}
