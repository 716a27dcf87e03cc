/*
 * A JalvedorAction pairing an optional request error with a list of place-bet validation errors.
 */
package app.jalvedor.events

import com.evdavio.feature.jalvedor.domain.entity.ErrorDetails

data class ErrorDetailsAction(
        val requestError: String?,
        val placeBetValidationErrors: List<ErrorDetails>
) : JalvedorAction
