/*
 * Maps each account restriction to its flag; true renders a check.
 */
package account.restrictions

import accounts.AccountRestriction

data class RestrictionsUiState(
    val restrictions: Map<AccountRestriction, Boolean> = emptyMap()
) {

}
