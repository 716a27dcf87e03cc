/*
 * Pairs the breached limit type with optional breached-limit details for an error dialog.
 */
package app.errors

import data.limit.BreachedLimits
import data.limit.LimitType

data class BreachedLimitError(val type: LimitType, val breachedLimits: BreachedLimits?) : ErrorDialogItem
