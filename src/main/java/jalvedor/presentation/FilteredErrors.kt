/*
 * Holds the two result lists that JalvedorErrorMapper.filterErrors fills.
 */
package jalvedor.presentation

import app.errors.ErrorDialogItem
import app.errors.OutcomeErrorMessage

data class FilteredErrors(
    val outcomeErrors: ArrayList<OutcomeErrorMessage>,
    val dialogErrors: ArrayList<ErrorDialogItem>,
)
