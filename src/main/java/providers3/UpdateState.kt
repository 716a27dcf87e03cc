/*
 * Update states; only Available carries data, a priority and untyped update info.
 */
package providers3

sealed class UpdateState {

    object Idle: UpdateState()
    object Downloading: UpdateState()
    object NotAvailable: UpdateState()
    data class Available(val priority: Int, val updateInfo: Any): UpdateState()
}
