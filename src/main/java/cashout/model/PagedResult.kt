/*
 * Either one page of results or Empty; Success carries an untyped list, so its items must be cast
 * by whoever reads them.
 */
package cashout.model

import java.util.ArrayList

sealed class PagedResult {
    data class Success(
        val page: Int,
        val isNextPageAvailable: Boolean,
        val showAboutCashoutView: Boolean,
        val data: ArrayList<*>
    ) : PagedResult()

    object Empty : PagedResult()
}
